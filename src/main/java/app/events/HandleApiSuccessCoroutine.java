/*
 * Handles the follow-up after an event request has been posted. It looks up the first event's name
 * in the local event table and sets launch or install state in AppState and PrefsStore. It then
 * ends in one of two ways: it clears the offline event queue, or it schedules the first campaign
 * from the response on the main thread. The constructor captures every input, create copies them
 * onto a new continuation, and invoke runs invokeSuspend once with Unit, so the body has no
 * suspension point.
 */
package app.events;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.calvomex.insights.classes.EventManager;
import com.calvomex.insights.networkservices.requests.Event;
import com.calvomex.insights.networkservices.requests.EventRequest;
import com.calvomex.insights.networkservices.responses.AddEventResponse;
import com.calvomex.insights.networkservices.responses.Campaign;
import com.calvomex.insights.networkservices.responses.Campaigns;

import java.util.ArrayList;
import java.util.Collection;

import app.broadcast.Broadcasts;
import app.campaigns.CampaignDelayTask;
import app.db.PrefsStore;
import entities.EventEntity;
import state.AppState;
import app.tasks.DelayedTask;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;

public final class HandleApiSuccessCoroutine extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final EventManager manager;
    public final EventRequest request;
    /**
     * When false, the body ends by deleting all offline events; when true, it goes on to the
     * campaign step that uses response.
     */
    public final boolean isLive;
    public final AddEventResponse response;
    public final Context context;
    public final Context applicationContext;

    public HandleApiSuccessCoroutine(EventManager manager, EventRequest request, boolean isLive, AddEventResponse response, Context context, Context applicationContext, Continuation completion) {
        super(2, completion);
        this.manager = manager;
        this.request = request;
        this.isLive = isLive;
        this.response = response;
        this.context = context;
        this.applicationContext = applicationContext;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Gives each run its own continuation while reusing the same captured values.
        return new HandleApiSuccessCoroutine(this.manager, this.request, this.isLive, this.response, this.context, this.applicationContext, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The body never suspends, so this returns invokeSuspend's value directly: Unit, or the
        // Boolean from postDelayed when a campaign is scheduled.
        return ((HandleApiSuccessCoroutine) this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object unit = Unit.INSTANCE;
        EventManager manager = this.manager;
        ResultKt.throwOnFailure(result);
        try {
            // The counter is reset on every successful post, whatever the event name.
            AppState.eventCount = 0;
            Log.d(manager.tag, "Event Count value " + AppState.eventCount);
            EventManager.Companion companion = EventManager.Companion;
            // Only the first event of the request is looked up. An empty event list throws here
            // and is logged by the catch below.
            ArrayList list = companion.getDatabase().eventDao().getById(((Event) this.request.getEvents().get(0)).getEventId());
            String eventName;
            if (!list.isEmpty()) {
                eventName = ((EventEntity) list.get(0)).name;
            } else {
                // An id with no stored row leaves the name empty, which matches no branch, so only
                // the queue or campaign step runs.
                eventName = "";
            }

            Log.d(manager.tag, eventName + " response successfully captured");
            if (Intrinsics.areEqual(eventName, "App Launched")) {
                AppState.appLaunched = true;
            } else if (Intrinsics.areEqual(eventName, "App Installed")) {
                PrefsStore.saveAppInstalledBefore(true);
                // The broadcast and delayed task run only if a launch event already succeeded in
                // this process. An install that follows a launch triggers them; a launch that
                // follows an install does not.
                if (AppState.appLaunched) {
                    Log.v(manager.tag, "App Launched called 1047");
                    Broadcasts.send(new Pair("", ""));
                    // The delay is 3000 ms when callBeforeAPISuccess returns true and 0 otherwise.
                    long delay = manager.callBeforeAPISuccess() ? 3000L : 0L;
                    new Handler(Looper.getMainLooper()).postDelayed(new DelayedTask(19), delay);
                }

                Log.d(manager.tag, "App Installed");
            } else if (Intrinsics.areEqual(eventName, "Mobile App Installed")) {
                PrefsStore.saveGenericDataBoolean("app_install_success_new_calvomex", true);
                Log.d(manager.tag, "Mobile App Installed Successfully");
            }

            // Without the flag the offline queue is cleared and campaigns are not scheduled
            if (!this.isLive) {
                companion.getDatabase().recordEventDao().deleteAllRecordEvents();
                return unit;
            }
        } catch (Exception e) {
            manager.exceptionLog(e, "postEventNetworkCall - 4");
            return unit;
        }

        AddEventResponse response = this.response;
        try {
            Campaigns data;
            Collection campaigns;
            Boolean hasCampaigns;
            if (response != null && (data = response.getData()) != null && (campaigns = data.getCampaigns()) != null) {
                hasCampaigns = !campaigns.isEmpty();
            } else {
                hasCampaigns = null;
            }

            // If the response, its data or its campaign list is null, hasCampaigns is null and
            // this check throws; the outer catch then logs the exception.
            Intrinsics.checkNotNull(hasCampaigns);
            if (hasCampaigns) {
                try {
                    // The first campaign's entry time is parsed as the postDelayed delay in
                    // milliseconds. An empty string gives 0, "5000" gives 5000, and non-numeric
                    // text throws NumberFormatException into the inner catch.
                    long delay = ((Campaign) response.getData().getCampaigns().get(0)).getCampaignEntryTime().length() == 0 ? 0L : Long.parseLong(((Campaign) response.getData().getCampaigns().get(0)).getCampaignEntryTime());
                    Handler handler = new Handler(Looper.getMainLooper());
                    // Only the first campaign is scheduled.
                    return handler.postDelayed(new CampaignDelayTask(this.manager, this.response, this.context, this.applicationContext, 6), delay);
                } catch (Exception e) {
                    manager.exceptionLog(e, "postEventNetworkCall - 3");
                    return unit;
                }
            }
            return unit;
        } catch (Exception e) {
            manager.exceptionLog(e, "postEventNetworkCall - 4");
        }
        return unit;
    }
}
