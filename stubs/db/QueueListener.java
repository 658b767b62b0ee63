/*
 * Stand-in for the embedded attribution tracker's clicks queue listener: only the members the tracker's code calls.
 */
package db;

import events.JobEvent;

public interface QueueListener {

    void onEvent(JobEvent event);
}
