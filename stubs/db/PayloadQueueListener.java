/*
 * Stand-in for the embedded attribution tracker's payload queue listener: only the members the tracker's code calls.
 */
package db;

import events.ChangeType;
import events.QueueChangeType;

public interface PayloadQueueListener {

    default void onQueueChanged(QueueChangeType changeType) {
    }

    default void onEventAdded(ChangeType changeType) {
    }
}
