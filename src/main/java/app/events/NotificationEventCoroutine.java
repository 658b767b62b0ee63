/*
 * Runs after a notification event request succeeds and resolves the first event's name from the
 * local event table. For a viewed event, it clears the viewed flag and removes this event's
 * campaign customer instance id from the comma-separated instance list kept in PrefsStore. For a
 * clicked event, it resets the clicked and deep flags instead. The body runs straight through when
 * invoked. It returns Unit on early exit or failure, and otherwise the int from the last Log call.
 */
package app.events;

import android.util.Log;

import com.calvomex.insights.classes.EventManager;
import com.calvomex.insights.classes.CalvomexContext;
import com.calvomex.insights.networkservices.requests.Event;
import com.calvomex.insights.networkservices.requests.EventRequest;

import java.util.ArrayList;
import java.util.List;

import app.db.EventDao;
import app.db.PrefsStore;
import entities.EventEntity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationEventCoroutine extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final EventRequest request;
    public final EventManager manager;

    public NotificationEventCoroutine(EventRequest request, EventManager manager, Continuation completion) {
        super(2, completion);
        this.request = request;
        this.manager = manager;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new NotificationEventCoroutine(this.request, this.manager, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((NotificationEventCoroutine) this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        EventRequest request = this.request;
        Object outcome = Unit.INSTANCE;
        EventManager manager = this.manager;
        ResultKt.throwOnFailure(result);
        try {
            EventDao eventDao = EventManager.Companion.getDatabase().eventDao();
            List<Event> events = request.getEvents();
            // An empty event list throws here and is logged below. An id with no stored row leaves
            // the name empty, so neither branch matches and the body returns Unit.
            ArrayList list = eventDao.getById(events.get(0).getEventId());
            String eventName = "";
            if (!list.isEmpty()) {
                eventName = ((EventEntity) list.get(0)).name;
            }

            Log.d(manager.tag, eventName + " response successfully captured");
            int logResult;
            if (Intrinsics.areEqual(eventName, "Notification Viewed")) {
                // The viewed flag is cleared before the instance list is checked, so it is reset
                // even when nothing is removed from the list.
                PrefsStore.saveNotificationViewed(false);
                Log.d(manager.tag, "Notification viewed Successfully Called");
                String instances = PrefsStore.getNotificationInstances();
                String campaignCustomerInstanceId = ((Event) request.getEvents().get(0)).getCampaignCustomerInstanceId();
                // Only stored instances that contain this event's instance are updated
                if (campaignCustomerInstanceId == null
                        || instances == null || !instances.contains(campaignCustomerInstanceId)) {
                    return outcome;
                }

                Log.v(manager.tag, "Available Notification instances " + instances);
                // The stored list is replaced with whatever the manager's removal helper returns
                // for this id.
                String remainingInstances = manager.removeFromCommaSeparatedString(instances, campaignCustomerInstanceId);
                PrefsStore.saveNotificationInstances(remainingInstances);
                logResult = Log.v(manager.tag, " Notification instances after remove of current instance " + remainingInstances);
            } else {
                if (!Intrinsics.areEqual(eventName, "Notification Clicked")) {
                    return outcome;
                }
                // PrefsStore is initialized with the global context before the two flags are
                // written.
                PrefsStore.init(CalvomexContext.INSTANCE.getContext());
                PrefsStore.saveGenericDataBoolean("is_notification_clicked_calvomex", false);
                PrefsStore.saveGenericDataBoolean("is_deep_present_calvomex", false);
                logResult = Log.d(manager.tag, "Notification clicked Successfully Called");
            }
            // On a matched branch the outcome becomes the boxed int from Log, so callers see Unit
            // only on an early return or an exception.
            outcome = Integer.valueOf(logResult);
        } catch (Exception e) {
            manager.exceptionLog(e, "postEventNetworkCall - 4");
        }
        return outcome;
    }
}
