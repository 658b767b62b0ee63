/*
 * Checks that ClusterManager starts a new ClusterTask on camera idle only when the camera's zoom
 * differs from the zoom it last clustered at.
 */
package app.map;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.android.gms.maps.model.CameraPosition;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import markers.ClusterRenderer;
import rendering.DefaultClusterAlgorithm;

@RunWith(RobolectricTestRunner.class)
public class ClusterManagerTest {

    @Test
    public void reclustersOnlyWhenTheZoomChanged() throws Exception {
        float[] zoom = {5f};
        ClusterManager manager = new ClusterManager(RuntimeEnvironment.getApplication(),
                () -> new CameraPosition(zoom[0]), new ClusterRenderer());
        // The task that exists before any idle event is replaced on the first one, since no zoom
        // has been clustered yet.
        ClusterTask unstarted = manager.task;

        manager.onCameraIdle();
        ClusterTask first = manager.task;
        assertNotSame(unstarted, first);
        // Waiting on the task and then idling the main looper lets the result reach the
        // algorithm's handler before it is checked.
        first.get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(((DefaultClusterAlgorithm) manager.algorithm).handler.result);

        // At the same zoom of 5 the task is kept, while moving to 6 starts another.
        manager.onCameraIdle();
        assertSame(first, manager.task);

        zoom[0] = 6f;
        manager.onCameraIdle();
        assertNotSame(first, manager.task);
    }
}
