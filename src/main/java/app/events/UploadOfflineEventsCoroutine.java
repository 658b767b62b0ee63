/*
 * Uploads the locally stored offline events to the server in one batch, on behalf of the
 * EventManager's upload runnable. It reads the offline list from the shared database held by
 * EventManager.Companion. If nothing is stored, it removes the runnable from the manager's handler
 * and clears the handler-added flag. Otherwise it joins the stored JSON rows and parses them
 * into the type given by the listType object. It then builds an EventRequest from the saved
 * customer id and the device id and hands it to the manager's network call. Any exception is
 * logged through exceptionLog and not rethrown.
 */
package app.events;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.calvomex.insights.classes.EventManager;
import com.calvomex.insights.classes.EventManager$uploadOfflineEvents$1;
import com.calvomex.insights.classes.EventManager$uploadOfflineEvents$1$run$1$listType$1;
import com.calvomex.insights.classes.CalvomexContext;
import com.calvomex.insights.networkservices.requests.EventRequest;

import app.device.DeviceInfo;
import app.db.PrefsStore;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public final class UploadOfflineEventsCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final EventManager eventManager;
    public final EventManager$uploadOfflineEvents$1 uploadRunnable;

    public UploadOfflineEventsCoroutine(
            final EventManager eventManager,
            final EventManager$uploadOfflineEvents$1 uploadRunnable,
            final kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.eventManager = eventManager;
        this.uploadRunnable = uploadRunnable;
    }

    @Override
    public final kotlin.coroutines.Continuation create(final Object value, final kotlin.coroutines.Continuation continuation) {
        return new UploadOfflineEventsCoroutine(this.eventManager, this.uploadRunnable, continuation);
    }

    @Override
    public final Object invoke(final Object scope, final Object continuation) {
        return ((UploadOfflineEventsCoroutine) this.create(scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        final EventManager eventManager = this.eventManager;
        final EventManager$uploadOfflineEvents$1 runnable = this.uploadRunnable;
        try {
            final EventManager.Companion companion = EventManager.Companion;
            // Stopping here when the store is empty ends the scheduled upload. Removing the
            // callback keeps the runnable from firing again, and the flag reset lets EventManager
            // register it anew later.
            if (companion.getDatabase().recordEventDao().getRecordEvents().isEmpty()) {
                eventManager.handler.removeCallbacks(runnable);
                EventManager.access$setHandlerAdded$p(eventManager, false);
                return kotlin.Unit.INSTANCE;
            }
            final ArrayList offlineEvents = companion.getDatabase().recordEventDao().getRecordEvents();
            if (!offlineEvents.isEmpty()) {
                final StringBuilder sb = new StringBuilder();
                sb.append("Offline event count is ");
                sb.append(companion.getDatabase().recordEventDao().getRecordEvents().size());
                Log.d(eventManager.tag, sb.toString());
                // Each stored row is one event's JSON; joined they make the list parsed back
                String batchJson = "[" + String.join(",", offlineEvents) + "]";
                if (!offlineEvents.isEmpty()) {
                    final Type type = new EventManager$uploadOfflineEvents$1$run$1$listType$1().getType();
                    final List list = new Gson().fromJson(batchJson, type);
                    final CalvomexContext calvomexContext = CalvomexContext.INSTANCE;
                    // Shared preferences must be initialized from the CalvomexContext context before
                    // the customer id is read from PrefsStore on the next line.
                    eventManager.initializeSharePreference(calvomexContext.getContext());
                    final String customerId = PrefsStore.getCustomerId();
                    final String uniqueDeviceId = DeviceInfo.getUniqueDeviceId(calvomexContext.getContext());
                    final EventRequest eventRequest = new EventRequest(customerId, uniqueDeviceId, list);
                    final Context context = eventManager.context;
                    // The request goes out with the manager's own context field, not the
                    // CalvomexContext context used above for preferences and the device id.
                    EventManager._access$postEventNetworkCall(eventManager, eventRequest, false, context, null);
                }
            }
        } catch (Exception ex) {
            // An exception at any step ends here with a log entry and a normal return. No upload
            // went out, so no answer posts the next run; the flag reset lets EventManager start it anew.
            eventManager.exceptionLog(ex, "uploadOfflineEvents - 2");
            EventManager.access$setHandlerAdded$p(eventManager, false);
        }
        return kotlin.Unit.INSTANCE;
    }
}
