/*
 * Runs after identification to make sure the local event and attribute tables are filled before
 * the manager's post-success step. Each run does exactly one of three things: fetch the events,
 * fetch the attributes, or run the post-success step. It does the first that applies, in that
 * order. Offline events are only counted and logged here.
 */
package app.events;

import android.util.Log;

import com.calvomex.insights.classes.EventManager;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class PostIdentificationCoroutine extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final EventManager manager;

    public PostIdentificationCoroutine(EventManager manager, Continuation completion) {
        super(2, completion);
        this.manager = manager;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new PostIdentificationCoroutine(this.manager, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The body's result is discarded, and invoke always returns Unit.
        PostIdentificationCoroutine coroutine = (PostIdentificationCoroutine) this.create(scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        EventManager manager = this.manager;
        ResultKt.throwOnFailure(result);
        try {
            EventManager.Companion companion = EventManager.Companion;
            // The offline queue is only read here, never changed.
            if (!companion.getDatabase().recordEventDao().getRecordEvents().isEmpty()) {
                Log.v(manager.tag, "Offline event count is " + companion.getDatabase().recordEventDao().getRecordEvents().size());
            }

            // Events are fetched first, then attributes, before the post-success work runs
            if (companion.getDatabase().eventDao().getAll().isEmpty()) {
                // An empty event table starts the events fetch and ends this run without checking
                // attributes.
                EventManager._access$getListOfAllEvents(manager);
            } else if (companion.getDatabase().attributeDao().getAll().isEmpty()) {
                EventManager._access$getListOfAttribute(manager);
            } else {
                Log.d(manager.tag, "Total events are " + companion.getDatabase().eventDao().getAll().size());
                Log.d(manager.tag, "Total attributes are " + companion.getDatabase().attributeDao().getAll().size());
                // Reached only when both tables already hold rows; the totals are logged first.
                EventManager._access$callAfterAPISuccess(manager);
            }
        } catch (Exception e) {
            // Any database or manager exception is logged, and the body still returns Unit.
            manager.exceptionLog(e, "postIdentification");
        }

        return Unit.INSTANCE;
    }
}
