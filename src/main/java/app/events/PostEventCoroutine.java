/*
 * Wraps one call to EventManager.postEvent as a coroutine body, passing the event and two separate
 * contexts through unchanged. The constructor stores them. invoke builds a fresh copy through
 * create, bound to the given continuation, and runs invokeSuspend on it. invokeSuspend posts the
 * event once and returns Unit.
 */
package app.events;

import android.content.Context;

import com.calvomex.insights.classes.EventManager;

import model.EventRecord;

public final class PostEventCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final EventManager eventManager;
    public final EventRecord event;
    public final Context context;
    public final Context secondContext;

    public PostEventCoroutine(
            final EventManager eventManager,
            final EventRecord event,
            final Context context,
            final Context secondContext,
            final kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.eventManager = eventManager;
        this.event = event;
        this.context = context;
        this.secondContext = secondContext;
    }

    @Override
    public final kotlin.coroutines.Continuation create(final Object value, final kotlin.coroutines.Continuation continuation) {
        // The incoming value is ignored; only the stored fields and the new continuation carry
        // over to the copy.
        return new PostEventCoroutine(this.eventManager, this.event, this.context, this.secondContext, continuation);
    }

    @Override
    public final Object invoke(final Object scope, final Object continuation) {
        return ((PostEventCoroutine) this.create(scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        this.eventManager.postEvent(this.event, this.context, this.secondContext);
        return kotlin.Unit.INSTANCE;
    }
}
