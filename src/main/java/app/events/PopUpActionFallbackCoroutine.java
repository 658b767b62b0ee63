/*
 * Posts a pop-up action event in the same way as the analytics coroutine, with stricter entry
 * checks. The event must exist by name, and the given property key must already be registered for
 * it; otherwise nothing is sent. The extra key/value is merged into the system properties and
 * filtered to the event's known properties. The request is then posted with a callback that
 * receives only the manager and the event. The campaign instance id is read from the manager when
 * the body runs, not captured at construction. Every path returns Unit, and failures are logged
 * rather than thrown.
 */
package app.events;

import android.util.Log;

import com.calvomex.insights.classes.EventManager;
import com.calvomex.insights.classes.EventManager$postEventPopUpAction$launch$2$1;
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

public final class PopUpActionFallbackCoroutine extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final String eventName;
    public final String propertyKey;
    public final EventManager manager;
    public final String propertyValue;
    public final String instanceId;
    public final APICalls apiCalls;

    public PopUpActionFallbackCoroutine(String eventName, String propertyKey, EventManager manager, String propertyValue, String instanceId, APICalls apiCalls, Continuation completion) {
        super(2, completion);
        this.eventName = eventName;
        this.propertyKey = propertyKey;
        this.manager = manager;
        this.propertyValue = propertyValue;
        this.instanceId = instanceId;
        this.apiCalls = apiCalls;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new PopUpActionFallbackCoroutine(this.eventName, this.propertyKey, this.manager, this.propertyValue, this.instanceId, this.apiCalls, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((PopUpActionFallbackCoroutine) this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        String propertyValue = this.propertyValue;
        String propertyKey = this.propertyKey;
        String eventName = this.eventName;
        Unit unit = Unit.INSTANCE;
        EventManager manager = this.manager;
        ResultKt.throwOnFailure(result);
        ArrayList events;
        ArrayList<EventProperty> eventProperties;
        try {
            EventManager.Companion companion = EventManager.Companion;
            // Only the first row with this name is used below.
            events = companion.getDatabase().eventDao().getByName(eventName);
            if (events.isEmpty()) {
                return unit;
            }
            // The event must already know the given property key
            if (companion.getDatabase().eventPropertiesDao().getByEventIdAndKey(((EventEntity) events.get(0)).id, propertyKey).isEmpty()) {
                return unit;
            }
            eventProperties = new ArrayList<>();
        } catch (Exception e) {
            manager.exceptionLog(e, "postEventPopUpAction -1");
            return unit;
        }

        // This empty map serves as the EventRecord's map and, if building the headers fails, as
        // the headers sent.
        Map emptyProperties = MapsKt.emptyMap();
        try {
            Map currentProperties = EventManager.access$getSystemProperties(manager, new EventRecord("", emptyProperties));
            // Because the key was checked above, a non-empty value finds its property row in the
            // loop and overrides any system property with the same name.
            if (propertyValue.length() != 0) {
                LinkedHashMap extraProperties = new LinkedHashMap<>();
                extraProperties.put(propertyKey, propertyValue);
                currentProperties = MapsKt.plus(currentProperties, extraProperties);
            }

            // Keys with no property row for this event are skipped. Values are turned into text
            // with String.valueOf, so null becomes "null".
            for (Map.Entry entry : (Set<Map.Entry>) currentProperties.entrySet()) {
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
            // A missing session id throws here, the outer catch logs it, and no request is sent.
            Intrinsics.checkNotNull(sessionId);
            // Read from the manager at run time, so it reflects the manager's field when this body
            // executes.
            String campaignInstanceId = manager.campaignCustomerInstanceId;
            String campaignId = manager.getCampaignId();
            String instanceId = this.instanceId;
            Event event = new Event(eventId, eventProperties, sessionId, campaignInstanceId, campaignId, instanceId);
            String customerId = manager.getCustomerId();
            String deviceId = DeviceInfo.getUniqueDeviceId(CalvomexContext.INSTANCE.getContext());
            // The single event is converted into the list that the request constructor expects.
            List eventList = CollectionsKt.listOf(event);
            EventRequest request = new EventRequest(customerId, deviceId, eventList);
            APICalls apiCalls = this.apiCalls;
            Map headers;
            try {
                String apiKey = PrefsStore.getAPIKey();
                // A missing API key throws here. Both header values come from that key, so the
                // catch falls back to sending the empty map.
                Intrinsics.checkNotNull(apiKey);
                Pair[] pairs = new Pair[2];
                pairs[0] = new Pair("Content-Type", "application/json");
                String authorization = PrefsStore.getAPIKey();
                Intrinsics.checkNotNull(authorization);
                pairs[1] = new Pair("authorization", authorization);
                headers = MapsKt.mapOf(pairs);
            } catch (Exception e) {
                new EventManager().exceptionLog(e, "getHeaders");
                // headers is assigned in both branches, so the post below always receives a map.
                headers = emptyProperties;
            }
            // The callback handles the post's result, and this body returns Unit straight after
            // the call.
            apiCalls.postEvent(headers, request, new EventManager$postEventPopUpAction$launch$2$1(manager, event));
            return unit;
        } catch (Exception e) {
            manager.exceptionLog(e, "postEventPopUpAction -1");
        }
        return unit;
    }
}
