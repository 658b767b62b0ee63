/*
 * Posts one event through EventManager.postEvent as a coroutine body, for callers that hold a
 * single context. invoke copies this instance through create with the given continuation, then
 * runs invokeSuspend on the copy.
 */
package app.events;

import android.content.Context;

import com.calvomex.insights.classes.EventManager;

import model.EventRecord;

public final class PostEventSingleContextCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final EventManager eventManager;
    public final EventRecord event;
    public final Context context;

    public PostEventSingleContextCoroutine(
            final EventManager eventManager,
            final EventRecord event,
            final Context context,
            final kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.eventManager = eventManager;
        this.event = event;
        this.context = context;
    }

    @Override
    public final kotlin.coroutines.Continuation create(final Object value, final kotlin.coroutines.Continuation continuation) {
        return new PostEventSingleContextCoroutine(this.eventManager, this.event, this.context, continuation);
    }

    @Override
    public final Object invoke(final Object scope, final Object continuation) {
        return ((PostEventSingleContextCoroutine) this.create(scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        // The one stored context fills both context arguments of postEvent, so a caller with a
        // single context does not have to pass it twice.
        this.eventManager.postEvent(this.event, this.context, this.context);
        return kotlin.Unit.INSTANCE;
    }
}
