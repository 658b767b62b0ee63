/*
 * Stand-in for FragmentTransitionCompat21 of AndroidX (named PlatformTransitionImpl here): only
 * the members that the merged classes use, with plain bodies.
 */
package app.fragment;

public class PlatformTransitionImpl {
}
