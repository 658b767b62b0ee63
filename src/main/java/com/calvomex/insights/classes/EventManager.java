/*
 * The SDK's core: registers the API key, keeps the feature flags and the event and attribute
 * catalogue, posts events (uploading those stored offline later), logins and error logs, and
 * reports pop-up actions. It is cheap to create on the spot: ids and maps live in PrefsStore and
 * statics, and the work runs in the task classes of app.events.
 */
package com.calvomex.insights.classes;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.db.PrefsStore;
import app.device.DeviceInfo;
import app.events.AttributeSyncJob;
import app.events.CheckAttributesCoroutine;
import app.events.DetectAppInstallTask;
import app.events.EventDispatchTask;
import app.events.EventListSaver;
import app.events.EventPostTask;
import app.events.HandleApiFailureCoroutine;
import app.events.InitTask;
import app.events.HandleApiSuccessCoroutine;
import app.events.PopUpActionAnalyticsCoroutine;
import app.events.PopUpActionFallbackCoroutine;
import app.events.PostIdentificationCoroutine;
import app.events.SendErrorLogTask;
import app.events.ValidateBrandCoroutine;
import app.queue.EventBus;

import com.calvomex.insights.localrespository.AppDatabase;
import com.calvomex.insights.networkservices.API.APICallBack;
import com.calvomex.insights.networkservices.API.APICalls;
import com.calvomex.insights.networkservices.requests.EventRequest;
import com.calvomex.insights.networkservices.requests.SetIdentificationRequest;
import com.calvomex.insights.networkservices.requests.SetIdentificationRequestForLogin;
import com.calvomex.insights.networkservices.responses.AddEventResponse;
import com.calvomex.insights.networkservices.responses.AttributeListResponse;
import com.calvomex.insights.networkservices.responses.BrandVerificationResponse;
import com.calvomex.insights.networkservices.responses.EventListResponse;
import com.calvomex.insights.networkservices.responses.FeatureResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import messaging.FcmTokenFetcher;
import model.EventRecord;

/**
 * Instances carry little of their own: the offline upload state, the database and the Handler are
 * static and shared by every instance, so a new EventManager sees what earlier ones set.
 */
public final class EventManager {
    public static final Companion Companion = new Companion();
    /**
     * Stays null until Companion.setDatabase is called; callBeforeAPISuccess reports false until
     * then.
     */
    public static AppDatabase database;
    /** Offline upload state, shared by every instance. */
    private static int offlineAttempts;
    /**
     * The delay in milliseconds before the next offline upload. It starts at 3000, and
     * uploadAnswered doubles it after each refused upload: 3000, then 6000, then 12000.
     */
    private static long syncInterval = 3000L;
    /**
     * Ensures uploadOfflineEvents starts at most one upload chain; access$setHandlerAdded$p sets
     * it back so that a new chain can start.
     */
    private static boolean uploadScheduled;
    /**
     * Bound to the main looper, so the posted upload runnables run on the main thread, and the
     * actual upload then moves to the IO dispatcher.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Set only on the thread that is running SendErrorLogTask; errorLog checks it to avoid
     * reporting an error about sending an error.
     */
    private static final ThreadLocal<Boolean> sendingErrorLog = new ThreadLocal<>();

    public final String tag = "EventManager";
    /**
     * Read from CalvomexContext when the object is built, so it is null if that context is not set
     * yet.
     */
    public Context context = CalvomexContext.context;
    public final Handler handler = mainHandler;
    /**
     * The headers method reads the key from PrefsStore, not from this field.
     */
    public String apiKey = "";
    public String campaignId;
    public String campaignCustomerInstanceId;
    public String campaignInstanceId;
    public Map<String, Integer> mapOfLogEvents = new HashMap<>();
    public Map<String, Integer> mapOfAppLaunch = new HashMap<>();
    public Map<String, Integer> mapOfAppInstall = new HashMap<>();

    public static final class Companion {
        public AppDatabase getDatabase() {
            return database;
        }

        public void setDatabase(AppDatabase value) {
            database = value;
        }
    }

    public String getCustomerId() {
        String id = PrefsStore.getCustomerId();
        // A missing id becomes "", so callers test isEmpty instead of null.
        return id == null ? "" : id;
    }

    /** The current session's id; the first call of a session starts it. */
    public String getSessionIdGlobal() {
        return new DeviceInfo().getSessionId();
    }

    public String getCampaignId() {
        return campaignId;
    }

    public void setCampaignId(String value) {
        campaignId = value;
    }

    public int getOfflineSyncAttempts() {
        return offlineAttempts;
    }

    public void setOfflineSyncAttempts(int value) {
        offlineAttempts = value;
    }

    public long getIntervalToSyncOfflineEvents() {
        return syncInterval;
    }

    public void setIntervalToSyncOfflineEvents(long value) {
        syncInterval = value;
    }

    // ---- setup ----

    public void initializeSharePreference(Context ctx) {
        PrefsStore.init(ctx);
    }

    /** The host's entry point: checks the app's state and the features, then registers the key (off the main thread, as refreshFeatures waits). */
    public void registerApiKey(String key, Context ctx) {
        // InitTask runs on the IO dispatcher because refreshFeatures blocks its thread for up to
        // 15 seconds.
        launch(Dispatchers.getIO(), (scope, cont) -> { new InitTask(ctx, this, key).run(); return Unit.INSTANCE; });
    }

    public boolean getFeatureStatus(String featureName) {
        Boolean status = PrefsStore.getFeatureStatus(featureName);
        // A feature that was never stored, or is stored as null, counts as disabled.
        return status != null && status;
    }

    /** Fetches the features and waits (at most 15 s) for the answer, so the caller reads them fresh. */
    public void refreshFeatures() {
        // The latch turns the asynchronous callback into a blocking wait; both onSuccess and
        // onError count it down, so the wait ends on either outcome.
        CountDownLatch answered = new CountDownLatch(1);
        new APICalls().getFeaturesList(headers(), new APICallBack<FeatureResponse>() {
            @Override
            public void onSuccess(FeatureResponse response) {
                if (response != null && response.getData() != null) {
                    for (Map.Entry<String, Boolean> feature : response.getData().entrySet()) {
                        // A null value in the server's map is stored as false.
                        PrefsStore.saveFeatureStatus(feature.getKey(), Boolean.TRUE.equals(feature.getValue()));
                    }
                }
                answered.countDown();
            }

            @Override
            public void onError(String error) {
                Log.d(tag, "Features not refreshed: " + error);
                answered.countDown();
            }
        });
        try {
            // If the wait times out, the method returns with the feature statuses that were stored
            // before.
            answered.await(15, TimeUnit.SECONDS);
        } catch (InterruptedException ignored) {
        }
    }

    public void validateBrand() {
        new APICalls().getData(headers(), new APICallBack<BrandVerificationResponse>() {
            @Override
            public void onSuccess(BrandVerificationResponse response) {
                // A verified brand marks the key valid. A device without a customer id is
                // identified first; otherwise ValidateBrandCoroutine continues the setup.
                if (response != null && response.getSuccess()) {
                    PrefsStore.saveAPIKeyStatus(true);
                    PrefsStore.saveGenericDataBoolean("validate_brand_calvomex", true);
                    if (getCustomerId().isEmpty()) {
                        postIdentification();
                    } else {
                        launch(Dispatchers.getIO(), new ValidateBrandCoroutine(EventManager.this, null));
                    }
                } else {
                    // A negative or missing answer goes to the same onError as a network failure,
                    // so the key status is saved as false.
                    onError(response == null ? "no answer" : response.getMessage());
                }
            }

            @Override
            public void onError(String error) {
                PrefsStore.saveAPIKeyStatus(false);
                Log.d(tag, "Brand not verified: " + error);
            }
        });
    }

    public void postIdentification() {
        SetIdentificationRequest request = new SetIdentificationRequest(DeviceInfo.getUniqueDeviceId(CalvomexContext.context), "android");
        new APICalls().postIdentification(headers(), request, identityCallback(false));
    }

    public void handleKnownCustomer() {
        launch(Dispatchers.getIO(), new CheckAttributesCoroutine(this, null));
    }

    public void login(String identity, Context ctx) {
        // With the "Login" feature off, nothing is stored and no request is sent.
        if (!getFeatureStatus("Login")) {
            Log.v(tag, "Login is disabled");
            return;
        }
        SetIdentificationRequestForLogin request = new SetIdentificationRequestForLogin(
                DeviceInfo.getUniqueDeviceId(ctx), "android", identity);
        // The identity is stored before the request is sent, so it stays stored even if the login
        // fails.
        PrefsStore.saveGenericDataString("unique_identity_calvomex", identity);
        new APICalls().postIdentificationForLogin(headers(), request, identityCallback(true));
    }

    public void loginAnonymously() {
        // Removing the stored identity first means the device-only identification that follows
        // does not carry the previous user.
        PrefsStore.removeKey("unique_identity_calvomex");
        postIdentification();
    }

    private APICallBack<BrandVerificationResponse> identityCallback(boolean login) {
        return new APICallBack<BrandVerificationResponse>() {
            @Override
            public void onSuccess(BrandVerificationResponse response) {
                // A customer id is stored only when the answer succeeds and has data. The identity
                // status is true after login and false after device identification;
                // PostIdentificationCoroutine then continues on the IO dispatcher.
                if (response != null && response.getSuccess() && response.getData() != null) {
                    PrefsStore.saveCustomerId(response.getData());
                    PrefsStore.saveIdentityStatus(login);
                    launch(Dispatchers.getIO(), new PostIdentificationCoroutine(EventManager.this, null));
                }
            }

            @Override
            public void onError(String error) {
                Log.d(tag, "Identification failed: " + error);
            }
        };
    }

    public boolean callBeforeAPISuccess() {
        // Both a customer id and the database are needed before the catalogue calls can go ahead.
        return !getCustomerId().isEmpty() && database != null;
    }

    public void callAfterAPISuccess() {
        Log.d(tag, "Catalogue ready");
        uploadOfflineEvents();
        // The key is registered: a push token the back-end has not taken yet goes out now.
        if (!PrefsStore.isAppPushTokenSuccessful()) {
            // Kind 2 is passed to FcmTokenFetcher for this send after registration.
            new FcmTokenFetcher(CalvomexContext.context, 2).fetchToken();
        }
    }

    public void getListOfAllEvents() {
        new APICalls().getEventList(headers(), new APICallBack<EventListResponse>() {
            @Override
            public void onSuccess(EventListResponse response) {
                // The event list is saved on the IO dispatcher, off the network callback's thread.
                launch(Dispatchers.getIO(), (scope, cont) -> new EventListSaver(EventManager.this, response).run(cont));
            }

            @Override
            public void onError(String error) {
                Log.d(tag, "Event list failed: " + error);
            }
        });
    }

    public void getListOfAttribute() {
        new APICalls().getAttributeList(headers(), new APICallBack<AttributeListResponse>() {
            @Override
            public void onSuccess(AttributeListResponse response) {
                launch(Dispatchers.getIO(), (scope, cont) -> new AttributeSyncJob(response, EventManager.this).run(cont));
            }

            @Override
            public void onError(String error) {
                Log.d(tag, "Attribute list failed: " + error);
            }
        });
    }

    public void recordAppInstall(Context ctx) {
        launch(Dispatchers.getIO(), (scope, cont) -> new DetectAppInstallTask(this, ctx).run(cont));
    }

    // ---- events ----

    public void postEvent(EventRecord event, Context ctx) {
        // The two-argument form goes through EventDispatchTask with mode 0 instead of the feature
        // check below.
        new EventDispatchTask(this, event, ctx, 0).run();
    }

    /** Checks the feature, adds the system properties, then posts the event on the IO pool (EventPostJob). */
    public void postEvent(EventRecord event, Context ctx, Context appContext) {
        // With "Send Event" off, the event is dropped without being stored.
        if (!getFeatureStatus("Send Event")) {
            Log.v(tag, "Send Event is disabled");
            return;
        }
        // The Ref holds a mutable list that EventPostTask fills as it works.
        Ref.ObjectRef properties = new Ref.ObjectRef();
        properties.element = new ArrayList<>();
        // The event is rebuilt with the system properties merged in; a null appContext falls back
        // to ctx.
        new EventPostTask(ctx, this, new EventRecord(event.name, getSystemProperties(event)), properties, event.name, appContext == null ? ctx : appContext).run();
    }

    public void postEventNetworkCall(EventRequest request, Boolean isLive, Context ctx, Context appContext) {
        new APICalls().postEvent(headers(), request, new APICallBack<AddEventResponse>() {
            @Override
            public void onSuccess(AddEventResponse response) {
                // Success and failure handling both run on the IO dispatcher; uploadAnswered then
                // decides whether another offline upload is scheduled.
                launch(Dispatchers.getIO(), new HandleApiSuccessCoroutine(EventManager.this, request, Boolean.TRUE.equals(isLive), response, ctx, appContext, null));
                uploadAnswered(isLive, false);
            }

            @Override
            public void onError(String error) {
                launch(Dispatchers.getIO(), new HandleApiFailureCoroutine(EventManager.this, request, error, null));
                uploadAnswered(isLive, true);
            }
        });
    }

    public void postLogEventNetworkCall(EventRequest request) {
        // Error logs are sent without the success or failure coroutines, so a failed log is
        // neither stored for offline upload nor retried.
        new APICalls().postEvent(headers(), request, new APICallBack<AddEventResponse>() {
            @Override
            public void onSuccess(AddEventResponse response) {
                Log.v(tag, "Error log sent");
            }

            @Override
            public void onError(String error) {
                Log.v(tag, "Error log not sent: " + error);
            }
        });
    }

    /** Posts a pop-up or notification action event for a campaign instance. */
    public void postEventInternal(String eventName, String propertyKey, String propertyValue, String value, Context ctx, String instanceId) {
        // PopUpActionAnalyticsCoroutine takes propertyValue before propertyKey, the reverse of
        // this method's parameters; ctx and value are not passed on.
        launch(Dispatchers.getIO(), new PopUpActionAnalyticsCoroutine(this, eventName, propertyValue, propertyKey,
                instanceId, campaignCustomerInstanceId, new APICalls(), null));
    }

    public void sendInteractionEvent(String eventName, String propertyKey, String propertyValue, Context ctx) {
        // The campaign instance id comes from the campaignInstanceId field, not from a parameter.
        launch(Dispatchers.getIO(), new PopUpActionFallbackCoroutine(eventName, propertyKey, this, propertyValue,
                campaignInstanceId, new APICalls(), null));
    }

    public void click(String buttonId, Context ctx) {
        // The numbers 0, 2, 3 and 4 tell InitTask which pop-up action it is reporting.
        new InitTask(this, buttonId, ctx, 0).run();
    }

    public void close(String buttonId, Context ctx) {
        new InitTask(this, buttonId, ctx, 2).run();
    }

    public void form_submit(String formData, Context ctx) {
        new InitTask(this, formData, ctx, 3).run();
    }

    public void button_click(String buttonId, Context ctx) {
        new InitTask(this, buttonId, ctx, 4).run();
    }

    public void visit(Context ctx) {
        // A pop-up view is sent as the interaction "Popup Viewed" with property view and an empty
        // value.
        sendInteractionEvent("Popup Viewed", "view", "", ctx);
    }

    /** An error met while an error log is being sent is not sent as another one. */
    public void errorLog(String message) {
        // The check runs on the calling thread, so it only blocks an errorLog that is made on a
        // thread currently inside SendErrorLogTask.
        if (sendingErrorLog.get() != null) {
            return;
        }
        launch(Dispatchers.getIO(), (scope, cont) -> {
            sendingErrorLog.set(true);
            try {
                return new SendErrorLogTask(this, message).run(cont);
            } finally {
                // The flag is removed in finally, so a pooled IO thread does not keep it for
                // later, unrelated error logs.
                sendingErrorLog.remove();
            }
        });
    }

    /** Logs an exception and reports it as an error log event; never throws. */
    public void exceptionLog(Exception exception, String functionName) {
        try {
            Log.d(tag, "Exception at " + functionName + ": " + exception);
            // The message takes the form "functionName : exception", so the error log names where
            // it came from.
            errorLog(functionName + " : " + exception);
        } catch (Exception ignored) {
        }
    }

    public String removeFromCommaSeparatedString(String list, String item) {
        // Only the first exact match is removed, and nothing is trimmed: "a,b,c" without "b" gives
        // "a,c", but "a, b" without "b" stays "a, b".
        List<String> items = new ArrayList<>(Arrays.asList(list.split(",")));
        items.remove(item);
        return String.join(",", items);
    }

    /** Runs the tasks queued on EventBus, one a second. */
    public Object processQueue(Continuation completion) {
        return EventBus.INSTANCE.drainQueue(completion);
    }

    /** Uploads the stored offline events now and, an interval after each answer, again while any remain. */
    public void uploadOfflineEvents() {
        // A second call while a chain is scheduled does nothing, so only one upload loop runs at a
        // time.
        if (!uploadScheduled) {
            uploadScheduled = true;
            mainHandler.post(new EventManager$uploadOfflineEvents$1(this));
        }
    }

    /** After an offline upload's (not live) answer: a refusal counts an attempt and doubles the interval; the next upload follows the interval. */
    private void uploadAnswered(Boolean isLive, boolean refused) {
        // Only an explicit FALSE counts as an offline upload; live events and a null isLive
        // schedule nothing.
        if (Boolean.FALSE.equals(isLive)) {
            if (refused) {
                offlineAttempts++;
                // Nothing here caps the doubling: after refusals the delay goes 3000, 6000, 12000,
                // 24000 ms.
                syncInterval *= 2;
            }
            // After a success the next upload follows at the current interval, which stays as it
            // is.
            mainHandler.postDelayed(new EventManager$uploadOfflineEvents$1(this), syncInterval);
        }
    }

    // ---- helpers the task classes call ----

    public Map<String, String> headers() {
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        // Every request authenticates with the key stored in PrefsStore.
        headers.put("authorization", PrefsStore.getAPIKey());
        return headers;
    }

    /** The properties every event carries: device, app and OS. */
    public Map<String, Object> getSystemProperties(EventRecord event) {
        // The LinkedHashMap keeps the event's own properties first, in their order. An event
        // property named os, os-version or device-model is overwritten by the device value.
        Map<String, Object> properties = new LinkedHashMap<>();
        if (event.properties != null) {
            properties.putAll(event.properties);
        }
        properties.put("os", "android");
        properties.put("os-version", Build.VERSION.RELEASE);
        properties.put("device-model", Build.MODEL);
        return properties;
    }

    /** Launches the block on a new scope of the given context, as every SDK task does. */
    public static void launch(CoroutineContext dispatcher, Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block) {
        // Each call creates a new scope with no parent job, so these coroutines are never
        // cancelled together and outlive any caller.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }

    public static Map access$getSystemProperties(EventManager manager, EventRecord event) {
        return manager.getSystemProperties(event);
    }

    public static void access$setHandlerAdded$p(EventManager manager, boolean value) {
        // Writes the shared uploadScheduled flag, whatever instance is passed; clearing it lets
        // uploadOfflineEvents start a new chain.
        uploadScheduled = value;
    }

    public static void _access$getListOfAllEvents(EventManager manager) {
        manager.getListOfAllEvents();
    }

    public static void _access$getListOfAttribute(EventManager manager) {
        manager.getListOfAttribute();
    }

    public static void _access$callAfterAPISuccess(EventManager manager) {
        manager.callAfterAPISuccess();
    }

    public static void _access$recordAppInstall(EventManager manager, Context ctx) {
        manager.recordAppInstall(ctx);
    }

    public static void _access$postEventNetworkCall(EventManager manager, EventRequest request, boolean isLive, Context ctx, Context appContext) {
        manager.postEventNetworkCall(request, isLive, ctx, appContext);
    }
}
