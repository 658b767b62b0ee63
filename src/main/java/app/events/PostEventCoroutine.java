/*
 * Wraps one call to EventManager.postEvent as a coroutine body, passing the event and two separate
 * contexts through unchanged. The constructor stores them. invoke builds a fresh copy through
 * create, bound to the given continuation, and runs invokeSuspend on it. invokeSuspend posts the
 * event once and returns rd.k_2.a.
 */
package app.events;

import android.content.Context;

import com.calvomex.insights.classes.EventManager;

import records.EventRecord;

public final class PostEventCoroutine extends wd.f_2 implements de.p_2 {
    public final EventManager eventManager;
    public final EventRecord event;
    public final Context context;
    public final Context secondContext;

    public PostEventCoroutine(
            final EventManager eventManager,
            final EventRecord event,
            final Context context,
            final Context secondContext,
            final ud.f_2 continuation) {
        super(2, continuation);
        this.eventManager = eventManager;
        this.event = event;
        this.context = context;
        this.secondContext = secondContext;
    }

    @Override
    public final ud.f_2 create(final Object value, final ud.f_2 continuation) {
        // The incoming value is ignored; only the stored fields and the new continuation carry
        // over to the copy.
        return new PostEventCoroutine(this.eventManager, this.event, this.context, this.secondContext, continuation);
    }

    @Override
    public final Object invoke(final Object scope, final Object continuation) {
        return ((PostEventCoroutine) this.create((ne.v_2) scope, (ud.f_2) continuation)).invokeSuspend(rd.k_2.a);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        final vd.a_2 coroutineSuspended = vd.a_2.COROUTINE_SUSPENDED;
        s2.d_2.J(result);
        this.eventManager.postEvent(this.event, this.context, this.secondContext);
        return rd.k_2.a;
    }
}
