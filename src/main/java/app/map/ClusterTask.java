/*
 * Runs clustering for one zoom level off the main thread, then hands the resulting set to the
 * algorithm's ClusterHandler.
 */
package app.map;

import android.os.AsyncTask;

import algorithm.ClusterAlgorithmRunner;

import rendering.ClusterHandler;
import rendering.ClusterResult;
import rendering.DefaultClusterAlgorithm;

import java.util.Set;
import java.util.concurrent.locks.ReadWriteLock;

public final class ClusterTask extends AsyncTask {
    public final ClusterManager manager;

    public ClusterTask(ClusterManager manager) {
        this.manager = manager;
    }

    @Override
    public final Object doInBackground(Object[] args) {
        Float[] zoom = (Float[]) args;
        ClusterAlgorithmRunner clusterAlgorithmRunner = this.manager.algorithmRunner;
        ((ReadWriteLock) clusterAlgorithmRunner.lock).writeLock().lock();
        try {
            return clusterAlgorithmRunner.cluster(zoom[0]);
        } finally {
            clusterAlgorithmRunner.release();
        }
    }

    @Override
    public final void onPostExecute(Object items) {
        Set set = (Set) items;
        ClusterHandler clusterHandler = ((DefaultClusterAlgorithm) this.manager.algorithm).handler;
        synchronized (clusterHandler) {
            clusterHandler.result = new ClusterResult(clusterHandler.config, set);
        }
        clusterHandler.sendEmptyMessage(0);
    }
}
