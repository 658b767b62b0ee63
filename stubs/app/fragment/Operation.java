/*
 * Stand-in for SpecialEffectsController.Operation of AndroidX (named Operation here): only the
 * members that the merged classes use, with plain bodies.
 */
package app.fragment;

public class Operation {
    public Fragment fragment;

    public void completeEffect(AnimationEffect arg) {
    }
}
