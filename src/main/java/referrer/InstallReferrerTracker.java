/*
 * Names the install referrer lookup in its log lines.
 */
package referrer;

public final class InstallReferrerTracker {
}
