/*
 * EventManager's offline upload: uploads the stored events (UploadOfflineEventsCoroutine); the
 * upload's answer posts the next run after the sync interval, until none remain.
 */
package com.calvomex.insights.classes;

import app.events.UploadOfflineEventsCoroutine;

import kotlinx.coroutines.Dispatchers;

public final class EventManager$uploadOfflineEvents$1 implements Runnable {
    public final EventManager manager;

    public EventManager$uploadOfflineEvents$1(EventManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        EventManager.launch(Dispatchers.getIO(), new UploadOfflineEventsCoroutine(manager, this, null));
    }
}
