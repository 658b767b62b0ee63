/*
 * Stand-in for FragmentTransitionImpl of AndroidX (named TransitionImpl here): only the members
 * that the merged classes use, with plain bodies.
 */
package app.fragment;

import android.graphics.Rect;
import android.view.View;

public class TransitionImpl {
    public static void getBoundsOnScreen(View arg0, Rect arg1) {
    }
}
