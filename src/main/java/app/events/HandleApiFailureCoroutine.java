/*
 * Handles a failed event post. It counts the failure in the shared AppState.failCount, signs in
 * again after repeated failures, and logs which event failed. It then resets the per-event state
 * so that an install or launch can be captured again. The event name is looked up in the catalogue
 * by the id of the request's first event; the eventName argument appears only in log text.
 * Everything runs inside one try, so an exception skips the remaining steps and is logged as
 * postEventNetworkCall -5.
 */
package app.events;

import android.util.Log;

import com.calvomex.insights.classes.EventManager;
import com.calvomex.insights.classes.CalvomexContext;
import com.calvomex.insights.networkservices.requests.Event;
import com.calvomex.insights.networkservices.requests.EventRequest;

import entities.EventEntity;
import app.db.PrefsStore;
import state.AppState;

import java.util.ArrayList;

public final class HandleApiFailureCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final EventManager eventManager;
    public final EventRequest request;
    public final String eventName;

    public HandleApiFailureCoroutine(
            final EventManager eventManager,
            final EventRequest request,
            final String eventName,
            final kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.eventManager = eventManager;
        this.request = request;
        this.eventName = eventName;
    }

    @Override
    public final kotlin.coroutines.Continuation create(final Object value, final kotlin.coroutines.Continuation continuation) {
        return new HandleApiFailureCoroutine(this.eventManager,
            this.request, this.eventName, continuation);
    }

    @Override
    public final Object invoke(final Object scope, final Object continuation) {
        return ((HandleApiFailureCoroutine) this.create(scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        final EventManager eventManager = this.eventManager;
        final EventRequest request = this.request;
        final String eventName = this.eventName;
        try {
            // failCount lives in AppState and is shared across calls, so it counts failures over
            // all events, not per event. Only the branch below resets it.
            ++AppState.failCount;
            final StringBuilder sb = new StringBuilder();
            sb.append("Fail Count = ");
            sb.append(AppState.failCount);
            Log.d(eventManager.tag, sb.toString());
            // After five failures in a row, sign in again
            if (AppState.failCount >= 5) {
                AppState.failCount = 0;
                PrefsStore.init(CalvomexContext.INSTANCE.getContext());
                // If a unique identity is saved, the login is repeated with it; without one, the
                // session is re-created anonymously.
                if (PrefsStore.isKeyContained("unique_identity_calvomex")) {
                    final String uniqueIdentity = PrefsStore.getUniqueIdentity();
                    eventManager.login(uniqueIdentity, CalvomexContext.INSTANCE.getContext());
                }
                else {
                    eventManager.loginAnonymously();
                }
            }

            final EventManager.Companion companion = EventManager.Companion;
            // Only the first event of the request is consulted. An empty events list throws here
            // and skips all the logging below.
            final int eventId = ((Event) request.getEvents()
                .get(0)).getEventId();

            // Stays empty when the id is not in the catalogue, and then none of the named cases
            // below match.
            String storedEventName = "";

            final ArrayList list = companion.getDatabase()
                .eventDao().getById(eventId);

            if (!list.isEmpty()) {
                storedEventName = ((EventEntity) list.get(0)).name;
            }

            final StringBuilder responseMessage = new StringBuilder();
            responseMessage.append("response of the event : ");
            responseMessage.append(eventName);
            responseMessage.append("}");
            Log.d(eventManager.tag, responseMessage.toString());
            final StringBuilder failedMessage = new StringBuilder();
            failedMessage.append(storedEventName);
            failedMessage.append(" failed to capture response");
            Log.d(eventManager.tag, failedMessage.toString());

            final StringBuilder errorMessage = new StringBuilder();
            errorMessage.append("API fail, ");
            errorMessage.append(storedEventName);
            errorMessage.append(" failed to capture response response of the event : ");
            errorMessage.append(eventName);
            errorMessage.append("}");
            eventManager.errorLog(errorMessage.toString());
            
            // The comparisons are exact and case-sensitive. Clearing the saved app-installed flag
            // lets the install event be sent again. The "Mobile App Installed" case does the same
            // but logs under the plain "App Installed" name.
            if ("App Installed".equals(storedEventName)) {
                PrefsStore.saveAppInstalledBefore(false);
                final StringBuilder notCapturedMessage = new StringBuilder();
                notCapturedMessage.append(storedEventName);
                notCapturedMessage.append(" not captured");
                Log.d(eventManager.tag, notCapturedMessage.toString());

                final StringBuilder installError = new StringBuilder("API fail, App Installed not captured ");
                installError.append(eventName);
                eventManager.errorLog(installError.toString());
            } else if ("App Launched".equals(storedEventName)) {
                // For a launch failure, only the in-memory AppState.appLaunched flag is cleared.
                // Unlike the install flag, nothing is written to PrefsStore.
                AppState.appLaunched = false;
                final StringBuilder launchedMessage = new StringBuilder();
                launchedMessage.append("APP_LAUNCHED 1238 ");
                launchedMessage.append(AppState.appLaunched);
                Log.v(eventManager.tag, launchedMessage.toString());
                final StringBuilder launchError = new StringBuilder("API fail, App Launch not captured ");
                launchError.append(eventName);
                eventManager.errorLog(launchError.toString());
            } else if ("Mobile App Installed".equals(storedEventName)) {
                PrefsStore.saveAppInstalledBefore(false);
                final StringBuilder mobileNotCapturedMessage = new StringBuilder();
                mobileNotCapturedMessage.append("App Installed");
                mobileNotCapturedMessage.append(" not captured");
                Log.d(eventManager.tag, mobileNotCapturedMessage.toString());
                final StringBuilder mobileInstallError = new StringBuilder("API fail, App Installed not captured ");
                mobileInstallError.append(eventName);
                eventManager.errorLog(mobileInstallError.toString());
            }
        }catch (final Exception ex) {
            eventManager.exceptionLog(ex, "postEventNetworkCall -5 ");
        }
        return kotlin.Unit.INSTANCE;
    }
}
