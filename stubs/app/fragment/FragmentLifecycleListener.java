/*
 * Stand-in for a class of AndroidX (perhaps Consumer impl, merged) (named
 * FragmentLifecycleListener here): only the members that the merged classes use, with plain
 * bodies.
 */
package app.fragment;

public interface FragmentLifecycleListener {
}
