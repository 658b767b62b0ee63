/*
 * Stand-in for the map clustering library's locked algorithm: its lock, and clusters of no items
 * (nothing is added to it here).
 */
package algorithm;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class ClusterAlgorithmRunner {
    public final Object lock = new ReentrantReadWriteLock();
    public final ClusterAlgorithmWrapper algorithm;

    public ClusterAlgorithmRunner(ClusterAlgorithmWrapper algorithm) {
        this.algorithm = algorithm;
    }

    public Set cluster(float zoom) {
        return new HashSet();
    }

    /** Releases the write lock taken before cluster. */
    public void release() {
        ((ReentrantReadWriteLock) lock).writeLock().unlock();
    }
}
