/*
 * Stand-in for the embedded attribution tracker's clicks queue: only the members the tracker's code calls.
 */
package db;

public interface EventQueue {

    int size();

    void addListener(QueueListener listener);
}
