/*
 * Supplies a stored rectangle as a transition's epicenter, with mode deciding how an empty
 * rectangle is treated.
 */
package app.fragment;

import android.graphics.Rect;
import android.transition.Transition;

public final class RectEpicenterCallback extends Transition.EpicenterCallback {
    public final Rect epicenter;
    public final int mode;

    public RectEpicenterCallback(Rect rect, int mode) {
        this.mode = mode;
        this.epicenter = rect;
    }

    @Override
    public final Rect onGetEpicenter(Transition transition) {
        // Mode 0 returns the rect even when it is null or empty. Any other mode returns null for a
        // null or empty rect; for example, Rect(0, 0, 0, 10) has zero width and gives null.
        switch (this.mode) {
            case 0:
                return this.epicenter;
            default:
                Rect rect = this.epicenter;
                if (rect == null || rect.isEmpty()) {
                    return null;
                }
                return this.epicenter;
        }
    }
}
