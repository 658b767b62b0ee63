/*
 * Stand-in for the embedded attribution tracker's updates queue: only the members the tracker's code calls.
 */
package db;

public interface UpdatesQueue {

    int size();

    void addListener(PayloadQueueListener listener);
}
