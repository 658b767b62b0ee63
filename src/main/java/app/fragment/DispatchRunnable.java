/*
 * Packs a deferred action into a kind number plus three untyped slots, so one Runnable class can
 * be posted to handlers or executors for many unrelated callers. run() switches on kind and casts
 * receiver, argument and extra to the types that branch expects. It then performs one step:
 * finishing fragment animations, completing login results, recording non-fatal errors, logging
 * personalization assignments, fanning out events, answering Flutter plugin calls through a
 * CompletionSource, forwarding WebView callbacks, or delivering HTTP results. All four fields are
 * final, so the creator must fill every slot to match its kind before posting the runnable.
 */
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

import androidx.collection.ArrayMap;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.EnhancedIntentService;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.ResponseFields;

import io.flutter.plugins.firebase.core.FlutterFirebasePluginRegistry;

import java.io.IOException;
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
import configplugin.RemoteConfigPlugin;
import configstore.ConfigContainer;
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
     * Selects the branch of run(). Values 0 to 20 each have their own case, and any other value
     * falls to the default, which treats the slots as an HTTP failure.
     */
    public final int kind;
    /**
     * What the three slots mean depends on kind. A slot holding the wrong type for its kind fails
     * with ClassCastException only when run() executes, not when the object is constructed.
     */
    public final Object receiver;
    public final Object argument;
    public final Object extra;

    /**
     * Takes kind last, after the three slots, so callers write (receiver, argument, extra, kind).
     */
    public DispatchRunnable(Object receiver, Object argument, Object extra, int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ViewGroup container = (ViewGroup) receiver;
                View view = (View) argument;
                AnimationEffect animationEffect = (AnimationEffect) extra;
                // Ends the view transition first, so the container releases the view it kept
                // during the animation. Only then is the operation owning the effect told that
                // this effect is complete.
                container.endViewTransition(view);
                ((Operation) animationEffect.animationInfo.operation).completeEffect(animationEffect);
                return;
            case 1:
                Operation inOperation = (Operation) receiver;
                Operation outOperation = (Operation) argument;
                TransitionEffect transitionEffect = (TransitionEffect) extra;
                Fragment inFragment = inOperation.fragment;
                Fragment outFragment = outOperation.fragment;
                ArrayMap sharedElements = transitionEffect.sharedElements;
                PlatformTransitionImpl platformImpl = FragmentTransitions.platformImpl;
                return;
            case 2:
                TransitionImpl transitionImpl = (TransitionImpl) receiver;
                View epicenterView = (View) argument;
                Rect lastInEpicenterRect = (Rect) extra;
                // Calls the static helper with the epicenter view and the rect. The TransitionImpl
                // receiver is cast but not otherwise used.
                TransitionImpl.getBoundsOnScreen(epicenterView, lastInEpicenterRect);
                return;
            case 3:
                CustomTabLoginHandler customTabHandler = (CustomTabLoginHandler) receiver;
                LoginRequest loginRequest = (LoginRequest) argument;
                Bundle values = (Bundle) extra;
                try {
                    // processResult runs first because it can throw. Only if it returns normally
                    // are the values passed to completeLogin with a null error.
                    customTabHandler.processResult(values, loginRequest);
                    customTabHandler.completeLogin(loginRequest, values, null);
                    return;
                } catch (SdkException e) {
                    // On failure the same request completes with no values and the exception, so
                    // completeLogin is reached once on either path.
                    customTabHandler.completeLogin(loginRequest, null, e);
                    return;
                }
            case 4:
                NativeLoginHandler nativeHandler = (NativeLoginHandler) receiver;
                LoginRequest nativeRequest = (LoginRequest) argument;
                Bundle extras = (Bundle) extra;
                try {
                    // processExtras may throw, so handleSuccess is reached only when the extras
                    // were processed without an exception.
                    nativeHandler.processExtras(extras, nativeRequest);
                    nativeHandler.handleSuccess(extras, nativeRequest);
                    return;
                } catch (ServiceException e) {
                    // A ServiceException carries a RequestError, so its error type, its message
                    // and its numeric code are reported, with the code turned into a string (for
                    // example 401 becomes "401"). A plain SdkException below reports only its
                    // message, with null type and code.
                    RequestError requestError = e.requestError;
                    nativeHandler.handleFailure(nativeRequest, requestError.errorType, requestError.getErrorMessage(), String.valueOf(requestError.errorCode));
                    return;
                } catch (SdkException e) {
                    nativeHandler.handleFailure(nativeRequest, null, e.getMessage(), null);
                    return;
                }
            case 5:
                CrashCore crashCore = (CrashCore) receiver;
                Throwable throwable = (Throwable) argument;
                Map customKeys = (Map) extra;
                CrashController controller = crashCore.controller;
                // Thread and time are captured when this action starts running. The event
                // therefore records the thread executing run() and the moment it began.
                Thread thread = Thread.currentThread();
                long currentTimeMillis = System.currentTimeMillis();
                UncaughtHandler uncaughtHandler = controller.uncaughtHandler;
                // While the uncaught-exception handler is busy with an exception, non-fatal events
                // are dropped rather than written alongside it.
                if (uncaughtHandler != null && uncaughtHandler.handlingException.get()) {
                    return;
                }
                // Converts to whole seconds by integer division, so 12,345 ms becomes 12.
                long timestampSeconds = currentTimeMillis / 1000;
                String sessionId = controller.getCurrentSessionId();
                // A non-fatal event needs an open session to attach to. Without one, a warning is
                // logged and the event is discarded.
                if (sessionId == null) {
                    Log.w("FirebaseCrashlytics", "Tried to write a non-fatal exception while no session was open.", null);
                    return;
                }
                EventMetadata eventMetadata = new EventMetadata(customKeys, sessionId, timestampSeconds);
                ReportingCoordinator reportingCoordinator = controller.reportingCoordinator;
                String message = "Persisting non-fatal event for session " + eventMetadata.sessionId;
                // The message string is built even when it is not logged.
                if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                    Log.v("FirebaseCrashlytics", message, null);
                }
                // Hands the throwable, the thread captured above and the session-keyed metadata to
                // the reporting coordinator under the type "error".
                reportingCoordinator.persistEvent(throwable, thread, "error", eventMetadata, false);
                return;
            case 6:
                EnhancedIntentService intentService = (EnhancedIntentService) receiver;
                Intent intent = (Intent) argument;
                CompletionSource completionSource = (CompletionSource) extra;
                try {
                    // The finally block completes the source even if handleIntent throws, so
                    // anything waiting on it is released. The exception itself still propagates
                    // out of run.
                    intentService.handleIntent(intent);
                    return;
                } finally {
                    completionSource.setResult(null);
                }
            case 7:
                Personalization personalization = (Personalization) receiver;
                String armKey = (String) argument;
                ConfigContainer configContainer = (ConfigContainer) extra;
                AnalyticsHolder analyticsHolder = personalization.analyticsHolder;
                // The analytics provider may yield null, in which case nothing is logged.
                AnalyticsConnector analyticsConnector = (AnalyticsConnector) ((Provider) analyticsHolder.analyticsProvider).get();
                if (analyticsConnector == null) {
                    return;
                }
                JSONObject personalizationMetadata = configContainer.personalizationMetadata;
                // Logging needs non-empty personalization metadata, non-empty config values, and a
                // metadata object for this arm key. If any of these is missing, the branch returns
                // without effect.
                if (personalizationMetadata.length() >= 1) {
                    JSONObject configs = configContainer.configs;
                    if (configs.length() >= 1 && personalizationMetadata.optJSONObject(armKey) != null) {
                        JSONObject armMetadata = personalizationMetadata.optJSONObject(armKey);
                        String choiceId = armMetadata.optString("choiceId");
                        // optString yields an empty string when choiceId is absent, so an arm
                        // without a choice is never logged.
                        if (choiceId.isEmpty()) {
                            return;
                        }
                        Map activeAssignments = (Map) analyticsHolder.activeAssignments;
                        // The check and the put happen under one lock, so two runs for the same
                        // arm cannot both treat a choice as new. For example, if "arm1" already
                        // maps to "c7", a run with "c7" returns here, while a run with "c8"
                        // replaces the entry and goes on to log.
                        synchronized (activeAssignments) {
                            if (choiceId.equals(activeAssignments.get(armKey))) {
                                return;
                            }
                            activeAssignments.put(armKey, choiceId);
                        }
                        Bundle assignmentParams = new Bundle();
                        assignmentParams.putString("arm_key", armKey);
                        assignmentParams.putString("arm_value", configs.optString(armKey));
                        assignmentParams.putString("personalization_id", armMetadata.optString("personalizationId"));
                        // armIndex defaults to -1 when the arm's metadata lacks it.
                        assignmentParams.putInt("arm_index", armMetadata.optInt("armIndex", -1));
                        assignmentParams.putString("group", armMetadata.optString("group"));
                        AnalyticsConnectorImpl connectorImpl = (AnalyticsConnectorImpl) analyticsConnector;
                        // Logs the full assignment first, then a second event that carries only
                        // the choice id under _fpid.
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
                PrefsStore prefsStore = (PrefsStore) receiver;
                List pendingItems = (List) argument;
                // Once the store is closed, the pending items are ignored.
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
                EventDispatcher dispatcher = (EventDispatcher) receiver;
                List subscriptions = (List) argument;
                DispatchEvent event = (DispatchEvent) extra;
                // Handlers are called subscription by subscription and then in list order, and
                // each receives the same event object. A subscription with no handlers is skipped.
                // An exception from any handler stops all the remaining ones, because nothing here
                // catches it.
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
                KeyResponder keyResponder = (KeyResponder) receiver;
                KeyCodePair keyCodePair = (KeyCodePair) argument;
                KeyEvent keyEvent = (KeyEvent) extra;
                // Passes the stored physical and logical key pair, with false as the first
                // argument. The original key event's time is reused, so the synthesized event
                // carries the timestamp of the event that caused it.
                keyResponder.synthesizeEvent(false, keyCodePair.physicalKey, keyCodePair.logicalKey, keyEvent.getEventTime());
                return;
            case 11:
                CorePlugin corePlugin = (CorePlugin) receiver;
                FirebaseApp firebaseApp = (FirebaseApp) argument;
                CompletionSource initializeSource = (CompletionSource) extra;
                try {
                    ResponseFields responseFields = new ResponseFields();
                    // checkNotDeleted runs before each read of name and options. A deleted app
                    // therefore throws, and the catch below turns that into a failed result.
                    firebaseApp.checkNotDeleted();
                    responseFields.appName = firebaseApp.name;
                    firebaseApp.checkNotDeleted();
                    responseFields.appOptions = CorePlugin.toPigeonOptions(firebaseApp.options);
                    responseFields.collectionEnabled = firebaseApp.isDataCollectionDefaultEnabled();
                    // Tasks.await blocks the running thread until the plugin-constants task
                    // finishes, and rethrows that task's failure. This branch must therefore run
                    // off the main thread.
                    Map constants = (Map) Tasks.await(FlutterFirebasePluginRegistry.getPluginConstantsForFirebaseApp(firebaseApp));
                    responseFields.constants = constants;
                    InitializeResponse initializeResponse = new InitializeResponse();
                    String appName = (String) responseFields.appName;
                    // Name, options and constants are each checked before being stored. A null in
                    // any of them throws IllegalStateException, which is reported through
                    // initializeSource rather than escaping run.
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
                PluginHandler pluginHandler = (PluginHandler) receiver;
                CompletionSource resultSource = (CompletionSource) argument;
                FirebaseApp pluginApp = (FirebaseApp) extra;
                try {
                    // The result wraps the handler and the app together. If constructing it
                    // throws, the source is failed with that exception.
                    resultSource.setResult(new ResultMap(pluginHandler, pluginApp));
                    return;
                } catch (Exception e) {
                    resultSource.setException(e);
                    return;
                }
            case 13:
                RemoteConfigPlugin remoteConfigPlugin = (RemoteConfigPlugin) receiver;
                FirebaseApp configApp = (FirebaseApp) argument;
                CompletionSource configSource = (CompletionSource) extra;
                try {
                    // Reads the default RemoteConfig of this specific app rather than of the
                    // default app.
                    RemoteConfig remoteConfig = ((RemoteConfigComponent) configApp.get(RemoteConfigComponent.class)).getDefault();
                    HashMap properties = RemoteConfigPlugin.getConfigProperties(remoteConfig);
                    // Copies the properties into a new map before adding "parameters", so the map
                    // returned by getConfigProperties is left unchanged.
                    HashMap result = new HashMap(properties);
                    result.put("parameters", RemoteConfigPlugin.parseParameters(remoteConfig.getAll()));
                    configSource.setResult(result);
                    return;
                } catch (Exception e) {
                    configSource.setException(e);
                    return;
                }
            case 14:
                Map signals = (Map) receiver;
                RemoteConfig signalsConfig = (RemoteConfig) argument;
                CompletionSource signalsSource = (CompletionSource) extra;
                try {
                    CustomSignalsBuilder builder = new CustomSignalsBuilder(0);
                    for (Map.Entry entry : (Set<Map.Entry>) signals.entrySet()) {
                        Object value = entry.getValue();
                        // Values are turned into strings by type: "a" stays "a", both 5L and 5
                        // become "5", 1.5 becomes "1.5", and null is kept as null. A value of any
                        // other type, such as Boolean, is skipped without error.
                        if (value instanceof String) {
                            builder.signals.put((String) entry.getKey(), value);
                        } else if (value instanceof Long) {
                            builder.signals.put((String) entry.getKey(), Long.toString((Long) value));
                        } else if (value instanceof Integer) {
                            builder.signals.put((String) entry.getKey(), Long.toString((Integer) value));
                        } else if (value instanceof Double) {
                            builder.signals.put((String) entry.getKey(), Double.toString((Double) value));
                        } else if (value == null) {
                            builder.signals.put((String) entry.getKey(), null);
                        }
                    }
                    CustomSignals customSignals = new CustomSignals(builder);
                    // The signals are applied by a CallableTask on the config's own executor.
                    // Tasks.await blocks until that task finishes, so the source completes only
                    // after the signals are set or their failure is known.
                    CallableTask setSignalsTask = new CallableTask(signalsConfig, 3, customSignals);
                    Tasks.await(Tasks.call(signalsConfig.executor, setSignalsTask));
                    signalsSource.setResult(null);
                    return;
                } catch (Exception e) {
                    signalsSource.setException(e);
                    return;
                }
            case 15:
                MessagingPlugin messagingPlugin = (MessagingPlugin) receiver;
                Map arguments = (Map) argument;
                CompletionSource messagingSource = (CompletionSource) extra;
                try {
                    FirebaseMessaging messaging = FirebaseMessaging.getInstance();
                    // A missing "enabled" entry throws from requireNonNull, and a non-Boolean
                    // value throws on the cast. Both cases end in setException.
                    Object enabled = arguments.get("enabled");
                    Objects.requireNonNull(enabled);
                    messaging.setAutoInitEnabled(((Boolean) enabled).booleanValue());
                    // The result pairs the plugin with the messaging instance, and is built only
                    // after the auto-init setting has been applied.
                    messagingSource.setResult(new ResultMap(messagingPlugin, messaging));
                    return;
                } catch (Exception e) {
                    messagingSource.setException(e);
                    return;
                }
            case 16:
                WebViewClientImpl webViewClient = (WebViewClientImpl) receiver;
                WebView webView = (WebView) argument;
                WebResourceRequest webResourceRequest = (WebResourceRequest) extra;
                // Forwards the resource request to the client's API object, passing the client
                // itself first and a new reply callback last.
                ReplyCallback replyCallback = new ReplyCallback(16);
                webViewClient.clientApi.requestLoading(webViewClient, webView, webResourceRequest, replyCallback);
                return;
            case 17:
                WebViewClientImpl certClient = (WebViewClientImpl) receiver;
                WebView certWebView = (WebView) argument;
                ClientCertRequest clientCertRequest = (ClientCertRequest) extra;
                // Same forwarding as above, but for a client certificate request and with a
                // differently constructed reply callback.
                ReplyCallback certCallback = new ReplyCallback(23);
                certClient.clientApi.receivedClientCertRequest(certClient, certWebView, clientCertRequest, certCallback);
                return;
            case 18:
                CompatWebViewClientImpl compatClient = (CompatWebViewClientImpl) receiver;
                WebView compatWebView = (WebView) argument;
                WebResourceRequest compatRequest = (WebResourceRequest) extra;
                CompatReplyCallback compatCallback = new CompatReplyCallback(10);
                // Compat counterpart of the request-loading forward, using the compat API object
                // and compat reply callback.
                compatClient.compatApi.compatRequestLoading(compatClient, compatWebView, compatRequest, compatCallback);
                return;
            case 19:
                CompatWebViewClientImpl compatCertClient = (CompatWebViewClientImpl) receiver;
                WebView compatCertWebView = (WebView) argument;
                ClientCertRequest compatCertRequest = (ClientCertRequest) extra;
                CompatReplyCallback compatCertCallback = new CompatReplyCallback(2);
                // Compat counterpart of the certificate-request forward.
                compatCertClient.compatApi.compatReceivedClientCertRequest(compatCertClient, compatCertWebView, compatCertRequest, compatCertCallback);
                return;
            case 20:
                CallbackAdapter callbackAdapter = (CallbackAdapter) receiver;
                ResponseCallback responseCallback = (ResponseCallback) argument;
                HttpResponse httpResponse = (HttpResponse) extra;
                ExecutorCall executorCall = (ExecutorCall) callbackAdapter.outerCall;
                // A call whose delegate was canceled reports failure with an IOException
                // "Canceled" instead of the response. A response is therefore never delivered for
                // a canceled call.
                if (executorCall.delegate.isCanceled()) {
                    responseCallback.onFailure(executorCall, new IOException("Canceled"));
                    return;
                } else {
                    responseCallback.onResponse(executorCall, httpResponse);
                    return;
                }
            // Every kind not matched above lands here, and the slots are read as adapter, callback
            // and failure.
            default:
                CallbackAdapter failedAdapter = (CallbackAdapter) receiver;
                ResponseCallback failedCallback = (ResponseCallback) argument;
                Throwable failure = (Throwable) extra;
                // The failure is passed on unchanged and reported against the adapter's outer
                // call.
                failedCallback.onFailure((ExecutorCall) failedAdapter.outerCall, failure);
                return;
        }
    }
}
