/*
 * Stand-in for a Flutter plugin's listener interface; no member is called.
 */
package listeners;

public interface ClusterListener {
}
