/*
 * Coroutine body that reads the stored API key and, when one exists, registers it with a newly
 * built EventManager using the application context. Kotlin's coroutine machinery calls invoke,
 * which makes a fresh copy through create and then runs invokeSuspend. The body has no suspension
 * points, so it finishes in one pass and returns Unit. A missing key skips registration, and any
 * exception thrown while reading or registering the key is swallowed.
 */
package app.device;

import android.content.Context;
import android.util.Log;

import app.db.PrefsStore;

import com.calvomex.insights.classes.EventManager;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

/** Coroutine body that registers the stored API key with a new {@link EventManager}. */
public final class ApiKeyRegistration extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;

    public ApiKeyRegistration(Context context, Continuation completion) {
        // Arity 2 matches Function2, whose two arguments are the scope and the completion
        // continuation.
        super(2, completion);
        this.context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new ApiKeyRegistration(this.context, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each invocation runs on its own copy built by create, so the context captured at
        // construction carries over to every run.
        return ((ApiKeyRegistration) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        // If the coroutine was resumed with a failure, this rethrows it before any key lookup
        // happens.
        ResultKt.throwOnFailure(result);
        try {
            String apiKey = PrefsStore.getAPIKey();
            if (apiKey == null) {
                return unit;
            }
            EventManager manager = new EventManager();
            // The application context is passed instead of the captured context itself, so the
            // registration never receives an activity-level context.
            manager.registerApiKey(apiKey, this.context.getApplicationContext());
            Log.d("CalvomexSDK", "✅ App Launched independently called");
        } catch (Exception ignored) {
        }
        return unit;
    }
}
