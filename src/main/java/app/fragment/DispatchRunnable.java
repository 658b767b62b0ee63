package app.fragment;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ClientCertRequest;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.EnhancedIntentService;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.ResponseFields;

import io.flutter.plugins.firebase.core.FlutterFirebasePluginRegistry;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import analytics.AnalyticsConnector;
import analytics.AnalyticsConnectorImpl;
import callables.CallableTask;
import collection.ArrayMap;
import configplugin.RemoteConfigPlugin;
import configstore.ConfigContainer;
import configstore.ConfigGetHandler;
import coreplugin.CorePlugin;
import coreplugin.InitializeResponse;
import coreplugin.PigeonOptions;
import crash.AnalyticsHolder;
import crash.CrashController;
import crash.CrashCore;
import crash.UncaughtHandler;
import crashmodel.EventMetadata;
import crashreports.ReportingCoordinator;
import dispatch.DispatchEvent;
import dispatch.EventDispatcher;
import firebasecore.FirebaseApp;
import http.CallbackAdapter;
import http.ExecutorCall;
import http.HttpResponse;
import http.ResponseCallback;
import inject.Provider;
import keyboard.KeyResponder;
import keymap.KeyCodePair;
import listutil.Lists;
import login.CustomTabLoginHandler;
import login.LoginRequest;
import login.NativeLoginHandler;
import messaging.MessagingPlugin;
import pluginsupport.PluginHandler;
import pluginsupport.ResultMap;
import app.prefs.PrefsStore;
import remoteconfig.CustomSignalsBuilder;
import remoteconfig.Personalization;
import remoteconfig.RemoteConfig;
import remoteconfig.RemoteConfigComponent;
import sdk.RequestError;
import sdk.SdkException;
import sdk.ServiceException;
import signals.CustomSignals;
import subscriptions.EventHandler;
import subscriptions.Subscription;
import tasks.CompletionSource;
import app.firebase.EventType;
import webview.CompatReplyCallback;
import webview.CompatWebViewClientImpl;
import webview.ReplyCallback;
import webview.WebViewClientImpl;

import org.json.JSONObject;

// Runs one of several deferred actions, selected by kind.
public final class DispatchRunnable implements Runnable {
    /**
     * kind selects the case in run(). Each case casts receiver, argument and extra to its own
     * types, so a kind paired with the wrong objects fails with ClassCastException when it runs.
     * Any kind other than 0 to 20 runs the default HTTP-failure branch.
     */
    public final int kind;
    public final Object receiver;
    public final Object argument;
    public final Object extra;

    public DispatchRunnable(Object receiver, Object argument, Object extra, int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
        this.extra = extra;
    }

    @Override
    public final void run() {
        Object extraObject = this.extra;
        Object argumentObject = this.argument;
        Object receiverObject = this.receiver;
        switch (this.kind) {
            case 0:
                ViewGroup container = (ViewGroup) receiverObject;
                View view = (View) argumentObject;
                AnimationEffect animationEffect = (AnimationEffect) extraObject;
                // The view is released from the container's transition before the operation is
                // told this effect finished.
                container.endViewTransition(view);
                ((Operation) animationEffect.animationInfo.operation).completeEffect(animationEffect);
                return;
            case 1:
                Operation inOperation = (Operation) receiverObject;
                Operation outOperation = (Operation) argumentObject;
                TransitionEffect transitionEffect = (TransitionEffect) extraObject;
                Fragment inFragment = inOperation.fragment;
                Fragment outFragment = outOperation.fragment;
                ArrayMap sharedElements = transitionEffect.sharedElements;
                PlatformTransitionImpl platformImpl = FragmentTransitions.platformImpl;
                return;
            case 2:
                TransitionImpl transitionImpl = (TransitionImpl) receiverObject;
                View epicenterView = (View) argumentObject;
                Rect lastInEpicenterRect = (Rect) extraObject;
                // The caller's Rect is filled in place with the view's on-screen bounds. Anything
                // holding the same Rect instance sees the new values.
                TransitionImpl.getBoundsOnScreen(epicenterView, lastInEpicenterRect);
                return;
            case 3:
                CustomTabLoginHandler customTabHandler = (CustomTabLoginHandler) receiverObject;
                LoginRequest loginRequest = (LoginRequest) argumentObject;
                Bundle values = (Bundle) extraObject;
                // On success completeLogin gets the values and a null error. If processResult
                // throws, it gets null values and the exception.
                try {
                    customTabHandler.processResult(values, loginRequest);
                    customTabHandler.completeLogin(loginRequest, values, null);
                    return;
                } catch (SdkException e) {
                    customTabHandler.completeLogin(loginRequest, null, e);
                    return;
                }
            case 4:
                NativeLoginHandler nativeHandler = (NativeLoginHandler) receiverObject;
                LoginRequest nativeRequest = (LoginRequest) argumentObject;
                Bundle extras = (Bundle) extraObject;
                try {
                    nativeHandler.processExtras(extras, nativeRequest);
                    nativeHandler.handleSuccess(extras, nativeRequest);
                    return;
                } catch (ServiceException e) {
                    RequestError requestError = e.requestError;
                    nativeHandler.handleFailure(nativeRequest, requestError.errorType, requestError.getErrorMessage(), String.valueOf(requestError.errorCode));
                    return;
                } catch (SdkException e) {
                    nativeHandler.handleFailure(nativeRequest, null, e.getMessage(), null);
                    return;
                }
            case 5:
                CrashCore crashCore = (CrashCore) receiverObject;
                Throwable throwable = (Throwable) argumentObject;
                Map customKeys = (Map) extraObject;
                CrashController controller = crashCore.controller;
                // The event records the thread that runs this task and the time it runs, not where
                // or when the throwable was raised.
                Thread thread = Thread.currentThread();
                long currentTimeMillis = System.currentTimeMillis();
                UncaughtHandler uncaughtHandler = controller.uncaughtHandler;
                // While the uncaught handler is handling a crash, this non-fatal is dropped. A
                // null handler counts as not handling.
                if (uncaughtHandler == null ? false : uncaughtHandler.handlingException.get()) {
                    return;
                }
                // Integer division truncates milliseconds to whole seconds, e.g. 12999 ms gives 12
                // s.
                long timestampSeconds = currentTimeMillis / 1000;
                String sessionId = controller.getCurrentSessionId();
                // With no open session nothing is persisted; only a warning is logged.
                if (sessionId == null) {
                    Log.w("FirebaseCrashlytics", "Tried to write a non-fatal exception while no session was open.", null);
                    return;
                }
                EventMetadata eventMetadata = new EventMetadata(customKeys, sessionId, timestampSeconds);
                ReportingCoordinator reportingCoordinator = controller.reportingCoordinator;
                String message = "Persisting non-fatal event for session " + eventMetadata.sessionId;
                // Level 2 is Log.VERBOSE. The message string is built even when it is not logged.
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", message, null);
                }
                reportingCoordinator.persistEvent(throwable, thread, "error", eventMetadata, false);
                return;
            case 6:
                EnhancedIntentService intentService = (EnhancedIntentService) receiverObject;
                Intent intent = (Intent) argumentObject;
                CompletionSource completionSource = (CompletionSource) extraObject;
                // finally completes the source even if handleIntent throws, so waiters are never
                // left pending. The exception still propagates.
                try {
                    intentService.handleIntent(intent);
                    return;
                } finally {
                    completionSource.setResult(null);
                }
            case 7:
                Personalization personalization = (Personalization) receiverObject;
                String armKey = (String) argumentObject;
                ConfigContainer configContainer = (ConfigContainer) extraObject;
                Charset encoding = ConfigGetHandler.encoding;
                AnalyticsHolder analyticsHolder = personalization.analyticsHolder;
                AnalyticsConnector analyticsConnector = (AnalyticsConnector) ((Provider) analyticsHolder.analyticsProvider).get();
                // With no analytics connector nothing is logged and the assignment is not
                // recorded.
                if (analyticsConnector == null) {
                    return;
                }
                JSONObject personalizationMetadata = configContainer.personalizationMetadata;
                // Logging needs non-empty metadata, non-empty configs and a metadata object for
                // this arm key. Otherwise this returns silently.
                if (personalizationMetadata.length() >= 1) {
                    JSONObject configs = configContainer.configs;
                    if (configs.length() >= 1 && personalizationMetadata.optJSONObject(armKey) != null) {
                        JSONObject armMetadata = personalizationMetadata.optJSONObject(armKey);
                        String choiceId = armMetadata.optString("choiceId");
                        // An empty or missing choiceId logs nothing.
                        if (choiceId.isEmpty()) {
                            return;
                        }
                        Object activeAssignments = analyticsHolder.activeAssignments;
                        // The check and the put share one lock, so concurrent reads of the same
                        // key log a given choice at most once. A different choice for the key
                        // replaces the old one and logs again.
                        synchronized (((Map) activeAssignments)) {
                            if (choiceId.equals(((Map) activeAssignments).get(armKey))) {
                                return;
                            }
                            ((Map) activeAssignments).put(armKey, choiceId);
                        }
                        Bundle assignmentParams = new Bundle();
                        assignmentParams.putString("arm_key", armKey);
                        // optString gives "" for a missing field, and armIndex defaults to -1.
                        assignmentParams.putString("arm_value", configs.optString(armKey));
                        assignmentParams.putString("personalization_id", armMetadata.optString("personalizationId"));
                        assignmentParams.putInt("arm_index", armMetadata.optInt("armIndex", -1));
                        assignmentParams.putString("group", armMetadata.optString("group"));
                        AnalyticsConnectorImpl connectorImpl = (AnalyticsConnectorImpl) analyticsConnector;
                        // Each new assignment produces two events: the assignment details, then
                        // the bare choice id.
                        connectorImpl.logEvent("fp", "personalization_assignment", assignmentParams);
                        Bundle choiceParams = new Bundle();
                        choiceParams.putString("_fpid", choiceId);
                        connectorImpl.logEvent("fp", "_fpc", choiceParams);
                        return;
                    }
                    return;
                }
                return;
            case 8:
                PrefsStore prefsStore = (PrefsStore) receiverObject;
                List pendingItems = (List) argumentObject;
                // Once the store is closed, pending items are ignored.
                if (prefsStore.closed) {
                    return;
                }
                Iterator pendingIterator = pendingItems.iterator();
                if (pendingIterator.hasNext()) {
                    EventType.requireNull(pendingIterator.next());
                    throw null;
                }
                return;
            case 9:
                EventDispatcher dispatcher = (EventDispatcher) receiverObject;
                List subscriptions = (List) argumentObject;
                DispatchEvent event = (DispatchEvent) extraObject;
                // Every handler of every subscription gets the event in list order. An exception
                // from any handler stops delivery to all later ones.
                Iterator subscriptionIterator = subscriptions.iterator();
                while (subscriptionIterator.hasNext()) {
                    ArrayList handlers = Lists.toArrayList(((Subscription) subscriptionIterator.next()).handlers);
                    if (!handlers.isEmpty()) {
                        Iterator handlerIterator = handlers.iterator();
                        while (handlerIterator.hasNext()) {
                            ((EventHandler) handlerIterator.next()).handle(event);
                        }
                    }
                }
                return;
            case 10:
                KeyResponder keyResponder = (KeyResponder) receiverObject;
                KeyCodePair keyCodePair = (KeyCodePair) argumentObject;
                KeyEvent keyEvent = (KeyEvent) extraObject;
                // The synthesized event reuses the original event's time so the two stay ordered
                // together.
                keyResponder.synthesizeEvent(false, keyCodePair.physicalKey, keyCodePair.logicalKey, keyEvent.getEventTime());
                return;
            case 11:
                CorePlugin corePlugin = (CorePlugin) receiverObject;
                FirebaseApp firebaseApp = (FirebaseApp) argumentObject;
                CompletionSource initializeSource = (CompletionSource) extraObject;
                HashMap coreRegistry = CorePlugin.registry;
                try {
                    ResponseFields responseFields = new ResponseFields();
                    // checkNotDeleted runs before each read of the app. A deleted app throws here,
                    // and the error is reported through initializeSource.
                    firebaseApp.checkNotDeleted();
                    responseFields.appName = firebaseApp.name;
                    firebaseApp.checkNotDeleted();
                    responseFields.appOptions = CorePlugin.toPigeonOptions(firebaseApp.options);
                    responseFields.collectionEnabled = firebaseApp.isDataCollectionDefaultEnabled();
                    // Tasks.await blocks this thread and throws if called on the main thread, so
                    // this case must run on a background executor.
                    Map constants = (Map) Tasks.await(FlutterFirebasePluginRegistry.getPluginConstantsForFirebaseApp(firebaseApp));
                    responseFields.constants = constants;
                    InitializeResponse initializeResponse = new InitializeResponse();
                    String appName = (String) responseFields.appName;
                    // Name, options and plugin constants are required. The data-collection flag is
                    // passed through even when it is null.
                    if (appName == null) {
                        throw new IllegalStateException("Nonnull field \"name\" is null.");
                    }
                    initializeResponse.name = appName;
                    PigeonOptions pigeonOptions = (PigeonOptions) responseFields.appOptions;
                    if (pigeonOptions == null) {
                        throw new IllegalStateException("Nonnull field \"options\" is null.");
                    }
                    initializeResponse.options = pigeonOptions;
                    initializeResponse.isAutomaticDataCollectionEnabled = (Boolean) responseFields.collectionEnabled;
                    if (constants == null) {
                        throw new IllegalStateException("Nonnull field \"pluginConstants\" is null.");
                    }
                    initializeResponse.pluginConstants = constants;
                    initializeSource.setResult(initializeResponse);
                    return;
                } catch (Exception e) {
                    initializeSource.setException(e);
                    return;
                }
            case 12:
                PluginHandler pluginHandler = (PluginHandler) receiverObject;
                CompletionSource resultSource = (CompletionSource) argumentObject;
                FirebaseApp pluginApp = (FirebaseApp) extraObject;
                try {
                    resultSource.setResult(new ResultMap(pluginHandler, pluginApp));
                    return;
                } catch (Exception e) {
                    resultSource.setException(e);
                    return;
                }
            case 13:
                RemoteConfigPlugin remoteConfigPlugin = (RemoteConfigPlugin) receiverObject;
                FirebaseApp configApp = (FirebaseApp) argumentObject;
                CompletionSource configSource = (CompletionSource) extraObject;
                try {
                    RemoteConfig remoteConfig = ((RemoteConfigComponent) configApp.get(RemoteConfigComponent.class)).getDefault();
                    HashMap properties = RemoteConfigPlugin.getConfigProperties(remoteConfig);
                    // The properties map is copied, so adding "parameters" leaves the original map
                    // unchanged.
                    HashMap result = new HashMap(properties);
                    result.put("parameters", RemoteConfigPlugin.parseParameters(remoteConfig.getAll()));
                    configSource.setResult(result);
                    return;
                } catch (Exception e) {
                    configSource.setException(e);
                    return;
                }
            case 14:
                Map signals = (Map) receiverObject;
                RemoteConfig signalsConfig = (RemoteConfig) argumentObject;
                CompletionSource signalsSource = (CompletionSource) extraObject;
                try {
                    CustomSignalsBuilder builder = new CustomSignalsBuilder(0);
                    // Strings are kept as they are. Long and Integer become decimal text, e.g. 42
                    // gives "42", and Double uses Double.toString, e.g. 3.0 gives "3.0". null is
                    // stored as a null entry. Any other type, such as Boolean, is skipped without
                    // error. A non-String key throws ClassCastException, which is reported via
                    // setException.
                    for (Map.Entry entry : (Set<Map.Entry>) signals.entrySet()) {
                        Object value = entry.getValue();
                        if (value instanceof String) {
                            HashMap signalValues = builder.signals;
                            String key = (String) entry.getKey();
                            String stringValue = (String) entry.getValue();
                            signalValues.put(key, stringValue);
                        } else if (value instanceof Long) {
                            HashMap signalValues = builder.signals;
                            String key = (String) entry.getKey();
                            Long longValue = (Long) entry.getValue();
                            signalValues.put(key, Long.toString(longValue.longValue()));
                        } else if (value instanceof Integer) {
                            HashMap signalValues = builder.signals;
                            String key = (String) entry.getKey();
                            Integer intValue = (Integer) entry.getValue();
                            signalValues.put(key, Long.toString(intValue.longValue()));
                        } else if (value instanceof Double) {
                            HashMap signalValues = builder.signals;
                            String key = (String) entry.getKey();
                            Double doubleValue = (Double) entry.getValue();
                            signalValues.put(key, Double.toString(doubleValue.doubleValue()));
                        } else if (value == null) {
                            HashMap signalValues = builder.signals;
                            String key = (String) entry.getKey();
                            signalValues.put(key, null);
                        }
                    }
                    CustomSignals customSignals = new CustomSignals(builder);
                    // The signals are applied on the config's executor. The source completes only
                    // after that call finishes, and a failure of the call fails the source.
                    CallableTask setSignalsTask = new CallableTask(signalsConfig, 3, customSignals);
                    Tasks.await(Tasks.call(signalsConfig.executor, setSignalsTask));
                    signalsSource.setResult(null);
                    return;
                } catch (Exception e) {
                    signalsSource.setException(e);
                    return;
                }
            case 15:
                MessagingPlugin messagingPlugin = (MessagingPlugin) receiverObject;
                Map arguments = (Map) argumentObject;
                CompletionSource messagingSource = (CompletionSource) extraObject;
                try {
                    FirebaseMessaging messaging = FirebaseMessaging.getInstance();
                    Object enabled = arguments.get("enabled");
                    // A missing "enabled" throws NullPointerException and a non-Boolean throws
                    // ClassCastException. Both are reported through the source, and auto-init is
                    // left unchanged.
                    Objects.requireNonNull(enabled);
                    messaging.setAutoInitEnabled(((Boolean) enabled).booleanValue());
                    messagingSource.setResult(new ResultMap(messagingPlugin, messaging));
                    return;
                } catch (Exception e) {
                    messagingSource.setException(e);
                    return;
                }
            case 16:
                WebViewClientImpl webViewClient = (WebViewClientImpl) receiverObject;
                WebView webView = (WebView) argumentObject;
                WebResourceRequest webResourceRequest = (WebResourceRequest) extraObject;
                ReplyCallback replyCallback = new ReplyCallback(16);
                webViewClient.clientApi.requestLoading(webViewClient, webView, webResourceRequest, replyCallback);
                return;
            case 17:
                WebViewClientImpl certClient = (WebViewClientImpl) receiverObject;
                WebView certWebView = (WebView) argumentObject;
                ClientCertRequest clientCertRequest = (ClientCertRequest) extraObject;
                ReplyCallback certCallback = new ReplyCallback(23);
                certClient.clientApi.receivedClientCertRequest(certClient, certWebView, clientCertRequest, certCallback);
                return;
            case 18:
                CompatWebViewClientImpl compatClient = (CompatWebViewClientImpl) receiverObject;
                WebView compatWebView = (WebView) argumentObject;
                WebResourceRequest compatRequest = (WebResourceRequest) extraObject;
                CompatReplyCallback compatCallback = new CompatReplyCallback(10);
                compatClient.compatApi.compatRequestLoading(compatClient, compatWebView, compatRequest, compatCallback);
                return;
            case 19:
                CompatWebViewClientImpl compatCertClient = (CompatWebViewClientImpl) receiverObject;
                WebView compatCertWebView = (WebView) argumentObject;
                ClientCertRequest compatCertRequest = (ClientCertRequest) extraObject;
                CompatReplyCallback compatCertCallback = new CompatReplyCallback(2);
                compatCertClient.compatApi.compatReceivedClientCertRequest(compatCertClient, compatCertWebView, compatCertRequest, compatCertCallback);
                return;
            case 20:
                CallbackAdapter callbackAdapter = (CallbackAdapter) receiverObject;
                ResponseCallback responseCallback = (ResponseCallback) argumentObject;
                HttpResponse httpResponse = (HttpResponse) extraObject;
                ExecutorCall executorCall = (ExecutorCall) callbackAdapter.outerCall;
                // Cancellation is checked at delivery time, so a call cancelled after its response
                // arrived still reports an IOException "Canceled" and never delivers the response.
                if (executorCall.delegate.isCanceled()) {
                    responseCallback.onFailure(executorCall, new IOException("Canceled"));
                    return;
                } else {
                    responseCallback.onResponse(executorCall, httpResponse);
                    return;
                }
            // The failure branch hands the throwable to the callback as is, with the outer call as
            // the source.
            default:
                CallbackAdapter failedAdapter = (CallbackAdapter) receiverObject;
                ResponseCallback failedCallback = (ResponseCallback) argumentObject;
                Throwable failure = (Throwable) extraObject;
                failedCallback.onFailure((ExecutorCall) failedAdapter.outerCall, failure);
                return;
        }
    }
}
