/*
 * Answer to a pop-up or notification action event: on success the notification flags are
 * updated (NotificationEventCoroutine).
 */
package com.calvomex.insights.classes;

import android.util.Log;

import app.events.NotificationEventCoroutine;

import com.calvomex.insights.networkservices.API.APICallBack;
import com.calvomex.insights.networkservices.requests.Event;
import com.calvomex.insights.networkservices.requests.EventRequest;
import com.calvomex.insights.networkservices.responses.AddEventResponse;

import kotlinx.coroutines.Dispatchers;

/**
 * Callback for a campaign pop-up or notification action event. It holds the original request so
 * that a successful answer can update the notification flags for that request.
 */
public final class EventManager$postEventPopUpAction$launch$1$1 implements APICallBack<AddEventResponse> {
    public final EventRequest request;
    public final EventManager manager;
    public final Event event;

    public EventManager$postEventPopUpAction$launch$1$1(EventRequest request, EventManager manager, Event event) {
        this.request = request;
        this.manager = manager;
        this.event = event;
    }

    @Override
    public void onSuccess(AddEventResponse response) {
        // The flag update runs on the IO dispatcher because NotificationEventCoroutine gets the
        // request, not the server's answer.
        EventManager.launch(Dispatchers.getIO(), new NotificationEventCoroutine(request, manager, null));
    }

    @Override
    public void onError(String message) {
        // A failure is only logged by event id; nothing retries, and the notification flags stay
        // as they were.
        Log.d(manager.tag, "Action event " + event.getEventId() + " failed: " + message);
    }
}
