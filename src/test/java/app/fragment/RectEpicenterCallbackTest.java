/*
 * RectEpicenterCallback: mode 0 hands out its rect as it is; other modes give no epicenter for a
 * null or empty rect.
 */
package app.fragment;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.graphics.Rect;
import android.transition.Fade;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RectEpicenterCallbackTest {

    @Test
    public void onlyModeZeroKeepsAnEmptyOrNullRect() {
        // Left and right are equal, so this rect is empty even though its height is 4.
        Rect empty = new Rect(5, 5, 5, 9);
        Rect area = new Rect(0, 0, 10, 20);
        Fade transition = new Fade();

        // Mode 0 returns even an empty rect unchanged, while mode 1 returns null for an empty or
        // null rect and the same instance otherwise.
        assertSame(empty, new RectEpicenterCallback(empty, 0).onGetEpicenter(transition));
        assertNull(new RectEpicenterCallback(empty, 1).onGetEpicenter(transition));
        assertNull(new RectEpicenterCallback(null, 1).onGetEpicenter(transition));
        assertSame(area, new RectEpicenterCallback(area, 1).onGetEpicenter(transition));

        // Once set on a real transition, getEpicenter goes through the callback and yields the
        // same area instance.
        transition.setEpicenterCallback(new RectEpicenterCallback(area, 1));
        assertSame(area, transition.getEpicenter());
    }
}
