/*
 * Stand-in for FragmentTransition of AndroidX (named FragmentTransitions here): only the members
 * that the merged classes use, with plain bodies.
 */
package app.fragment;

public class FragmentTransitions {
    public static PlatformTransitionImpl platformImpl;
}
