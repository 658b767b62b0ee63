/*
 * Coordinates marker clustering on a map. On camera idle, if the zoom changed, it cancels the
 * running ClusterTask and starts a new one on the AsyncTask thread pool with the current zoom.
 * Marker clicks and info-window clicks go straight to the renderer. The read-write lock guards
 * replacement of the task field.
 */
package app.map;

import android.content.Context;
import android.os.AsyncTask;

import com.google.android.gms.maps.model.CameraPosition;

import markers.ClusterMarkerCollection;
import markers.ClusterRenderer;

import algorithm.BaseClusterAlgorithm;
import algorithm.ClusterAlgorithmRunner;
import algorithm.ClusterAlgorithmWrapper;

import rendering.ClusterAlgorithm;
import rendering.DefaultClusterAlgorithm;

import listeners.ClusterListener;
import listeners.MarkerListener;

import java.util.concurrent.locks.ReentrantReadWriteLock;

import mapapi.CameraIdleListener;
import mapapi.MapHandle;
import mapapi.MarkerClickListener;
import mapapi.MarkerInfoWindowListener;

import mapmodel.Marker;

public final class ClusterManager implements CameraIdleListener, MarkerInfoWindowListener, MarkerClickListener {
    public ClusterAlgorithm algorithm;
    public final ClusterAlgorithmRunner algorithmRunner;
    /**
     * Camera position at the last recluster. It is null until the first onCameraIdle, so that
     * first call always reclusters.
     */
    public CameraPosition lastPosition;
    public final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
    public MarkerListener markerListener;
    public final MapHandle mapHolder;
    public ClusterListener listener;
    public final ClusterMarkerCollection pendingAdds;
    public final ClusterMarkerCollection pendingRemoves;
    public final ClusterRenderer renderer;
    public ClusterTask task;

    /**
     * DefaultClusterAlgorithm receives this manager, so initialize() is called only after every
     * field has been assigned.
     */
    public ClusterManager(Context context, MapHandle mapHandle, ClusterRenderer renderer) {
        this.mapHolder = mapHandle;
        this.renderer = renderer;
        this.pendingAdds = new ClusterMarkerCollection(renderer);
        this.pendingRemoves = new ClusterMarkerCollection(renderer);
        this.algorithm = new DefaultClusterAlgorithm(context, mapHandle, this);
        this.algorithmRunner = new ClusterAlgorithmRunner(new ClusterAlgorithmWrapper(new BaseClusterAlgorithm()));
        this.task = new ClusterTask(this);
        ((DefaultClusterAlgorithm) this.algorithm).initialize();
    }

    /**
     * The write lock keeps concurrent calls from interleaving between cancelling the old task and
     * storing the new one. cancel(true) may interrupt the old task, and AsyncTask skips
     * onPostExecute for a cancelled task, so a superseded result is not published.
     */
    public final void recluster() {
        ReentrantReadWriteLock.WriteLock writeLock = this.lock.writeLock();
        writeLock.lock();
        try {
            this.task.cancel(true);
            ClusterTask clusterTask = new ClusterTask(this);
            this.task = clusterTask;
            clusterTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Float[]{this.mapHolder.getCameraPosition().zoom});
        } finally {
            writeLock.unlock();
        }
    }

    @Override
    public final void onCameraIdle() {
        // The algorithm is notified before the zoom check, so it sees every idle event, including
        // those that do not recluster.
        ClusterAlgorithm clusterAlgorithm = this.algorithm;
        if (clusterAlgorithm instanceof CameraIdleListener) {
            ((CameraIdleListener) clusterAlgorithm).onCameraIdle();
        }
        CameraPosition position = this.lastPosition;
        // Only recluster when the zoom level actually changed.
        if (position != null && position.zoom == this.mapHolder.getCameraPosition().zoom) {
            return;
        }
        // The position is recorded before recluster() so the next idle event compares against this
        // zoom.
        this.lastPosition = this.mapHolder.getCameraPosition();
        recluster();
    }

    @Override
    public final void onMarkerInfoWindowClick(Marker marker) {
        this.renderer.onMarkerInfoWindowClick(marker);
    }

    @Override
    public final boolean onMarkerClick(Marker marker) {
        return this.renderer.onMarkerClick(marker);
    }
}
