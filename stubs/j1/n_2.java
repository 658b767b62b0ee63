/*
 * Stand-in for a class of a library merged into the app (named n_2 here): TaskRunnable's kind 2
 * only casts its target to it, so it has no members.
 */
package j1;

public class n_2 {
}
