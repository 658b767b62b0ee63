/*
 * Stand-in for OnBackPressedDispatcherOwner of AndroidX (named BackPressedDispatcherOwner here):
 * only the members that the merged classes use, with plain bodies.
 */
package activity;

public interface BackPressedDispatcherOwner {
    BackPressedDispatcher getOnBackPressedDispatcher();
}
