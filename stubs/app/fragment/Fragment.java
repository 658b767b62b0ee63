/*
 * Stand-in for Fragment of AndroidX (named Fragment here): only the members that the merged
 * classes use, with plain bodies.
 */
package app.fragment;

public class Fragment {
}
