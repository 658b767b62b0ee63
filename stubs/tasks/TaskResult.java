/*
 * Stand-in for a Play services Task result; no member is called.
 */
package tasks;

public class TaskResult {
}
