/*
 * Stand-in for the options of a Play services API bound to an activity; no member is used.
 */
package options;

public final class ActivityOptions {
}
