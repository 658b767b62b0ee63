/*
 * Stand-in for the embedded attribution tracker's install info: only the members the tracker's code calls.
 */
package installs;

public final class InstallInfo {
}
