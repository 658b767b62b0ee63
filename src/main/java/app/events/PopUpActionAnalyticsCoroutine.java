/*
 * Builds and posts one analytics event for a pop-up action. It finds the event by name in the
 * local table, gathers the system properties plus one optional key/value pair, and keeps only the
 * properties registered for that event. It then sends a single-event request through apiCalls,
 * with a callback that receives the request, the manager and the event. The campaign instance id
 * comes from the constructor, not from the manager. The body runs once without suspending, returns
 * Unit on every path, and logs failures instead of throwing them.
 */
package app.events;

import android.util.Log;

import com.calvomex.insights.classes.EventManager;
import com.calvomex.insights.classes.EventManager$postEventPopUpAction$launch$1$1;
import com.calvomex.insights.classes.CalvomexContext;
import com.calvomex.insights.networkservices.API.APICalls;
import com.calvomex.insights.networkservices.requests.Event;
import com.calvomex.insights.networkservices.requests.EventProperty;
import com.calvomex.insights.networkservices.requests.EventRequest;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.db.PrefsStore;
import app.device.DeviceInfo;
import entities.EventEntity;
import entities.EventPropertyEntity;
import kotlin.collections.CollectionsKt;
import model.EventRecord;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;

public final class PopUpActionAnalyticsCoroutine extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final EventManager manager;
    public final String eventName;
    public final String propertyValue;
    public final String propertyKey;
    public final String campaignInstanceId;
    public final String instanceId;
    public final APICalls apiCalls;

    public PopUpActionAnalyticsCoroutine(EventManager manager, String eventName, String propertyValue, String propertyKey, String campaignInstanceId, String instanceId, APICalls apiCalls, Continuation completion) {
        super(2, completion);
        this.manager = manager;
        this.eventName = eventName;
        this.propertyValue = propertyValue;
        this.propertyKey = propertyKey;
        this.campaignInstanceId = campaignInstanceId;
        this.instanceId = instanceId;
        this.apiCalls = apiCalls;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new PopUpActionAnalyticsCoroutine(this.manager, this.eventName, this.propertyValue, this.propertyKey, this.campaignInstanceId, this.instanceId, this.apiCalls, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((PopUpActionAnalyticsCoroutine) this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        String propertyValue = this.propertyValue;
        String eventName = this.eventName;
        Unit unit = Unit.INSTANCE;
        EventManager manager = this.manager;
        ResultKt.throwOnFailure(result);
        ArrayList events;
        ArrayList<EventProperty> eventProperties;
        try {
            Log.d(manager.tag, " Calling notification service analytics");
            // A missing name ends the run before any network call. When several rows match, only
            // the first one is used afterwards.
            events = EventManager.Companion.getDatabase().eventDao().getByName(eventName);
            if (events.isEmpty()) {
                return unit;
            }
            eventProperties = new ArrayList<>();
        } catch (Exception e) {
            manager.exceptionLog(e, "postEventPopUpAction");
            return unit;
        }

        // This empty map is passed into the EventRecord used to read system properties, and it
        // stays as the headers if building the real headers fails.
        Map headers = MapsKt.emptyMap();
        try {
            Map currentProperties = EventManager.access$getSystemProperties(manager, new EventRecord("", headers));
            // An empty value adds nothing. Otherwise plus returns a new map in which this key
            // overrides any system property of the same name.
            if (propertyValue.length() != 0) {
                LinkedHashMap extraProperties = new LinkedHashMap<>();
                extraProperties.put(this.propertyKey, propertyValue);
                currentProperties = MapsKt.plus(currentProperties, extraProperties);
            }

            // Only properties known for this event are sent
            for (Map.Entry entry : (Set<Map.Entry>) currentProperties.entrySet()) {
                // Each key is matched against the first event's id, and the first matching
                // property row supplies the id. String.valueOf turns a null value into the text
                // "null".
                ArrayList propertyMatches = EventManager.Companion.getDatabase().eventPropertiesDao()
                        .getByEventIdAndKey(((EventEntity) events.get(0)).id, (String) entry.getKey());
                if (propertyMatches.isEmpty()) {
                    continue;
                }
                int propertyId = ((EventPropertyEntity) propertyMatches.get(0)).id;
                String value = String.valueOf(currentProperties.get(entry.getKey()));
                eventProperties.add(new EventProperty(propertyId, value));
            }

            int eventId = ((EventEntity) events.get(0)).id;
            String sessionId = PrefsStore.getSessionId();
            // A missing session id throws here; the outer catch logs it, and nothing is posted.
            Intrinsics.checkNotNull(sessionId);
            String campaignInstanceId = this.campaignInstanceId;
            String campaignId = manager.getCampaignId();
            String instanceId = this.instanceId;
            // The campaign id is read from the manager, while the campaign and instance ids come
            // from this coroutine's fields.
            Event event = new Event(eventId, eventProperties, sessionId, campaignInstanceId, campaignId, instanceId);
            String customerId = manager.getCustomerId();
            String deviceId = DeviceInfo.getUniqueDeviceId(CalvomexContext.INSTANCE.getContext());
            // The single event is converted into the list that the request constructor takes.
            List eventList = CollectionsKt.listOf(event);
            EventRequest request = new EventRequest(customerId, deviceId, eventList);
            APICalls apiCalls = this.apiCalls;
            try {
                String apiKey = PrefsStore.getAPIKey();
                Intrinsics.checkNotNull(apiKey);
                // Both header values depend on the API key. If it is missing, checkNotNull throws
                // and the inner catch logs it, so headers stays the empty map and the post still
                // goes out.
                Pair[] pairs = new Pair[2];
                pairs[0] = new Pair("Content-Type", "application/json");
                String authorization = PrefsStore.getAPIKey();
                Intrinsics.checkNotNull(authorization);
                pairs[1] = new Pair("authorization", authorization);
                headers = MapsKt.mapOf(pairs);
            } catch (Exception e) {
                new EventManager().exceptionLog(e, "getHeaders");
            }
            // The result of the post is handled by the callback object. This body returns Unit
            // right after the call.
            apiCalls.postEvent(headers, request, new EventManager$postEventPopUpAction$launch$1$1(request, manager, event));
            return unit;
        } catch (Exception e) {
            manager.exceptionLog(e, "postEventPopUpAction");
        }
        return unit;
    }
}
