/*
 * Stand-in for DefaultSpecialEffectsController.AnimationEffect of AndroidX (named AnimationEffect
 * here): only the members that the merged classes use, with plain bodies.
 */
package app.fragment;

public class AnimationEffect {
    public Info animationInfo;
    public static class Info {
        public Object operation;
    }
}
