/*
 * Answer to a pop-up interaction event: logs the outcome.
 */
package com.calvomex.insights.classes;

import android.util.Log;

import com.calvomex.insights.networkservices.API.APICallBack;
import com.calvomex.insights.networkservices.requests.Event;
import com.calvomex.insights.networkservices.responses.AddEventResponse;

/**
 * Callback for a pop-up interaction event; whatever the outcome, it only logs, keyed by the
 * event's id.
 */
public final class EventManager$postEventPopUpAction$launch$2$1 implements APICallBack<AddEventResponse> {
    public final EventManager manager;
    public final Event event;

    public EventManager$postEventPopUpAction$launch$2$1(EventManager manager, Event event) {
        this.manager = manager;
        this.event = event;
    }

    @Override
    public void onSuccess(AddEventResponse response) {
        // The server's answer is not examined, so any success leaves only this log line.
        Log.d(manager.tag, "Interaction event " + event.getEventId() + " sent");
    }

    @Override
    public void onError(String message) {
        // A failed send is not stored or retried; only the message is logged.
        Log.d(manager.tag, "Interaction event " + event.getEventId() + " failed: " + message);
    }
}
