/*
 * Stand-in for FragmentManagerImpl of AndroidX (named HostFragmentManager here): only the members
 * that the merged classes use, with plain bodies.
 */
package app.fragment;

public class HostFragmentManager {
    public HostFragmentManager() {
    }
}
