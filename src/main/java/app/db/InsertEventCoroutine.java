/*
 * Inserts one event entity through the event DAO inside a Room transaction, run as a coroutine
 * body. Each invoke makes a new instance holding the same entity and finishes the whole insert in
 * one invokeSuspend call.
 */
package app.db;

import com.calvomex.insights.classes.EventManager;


public final class InsertEventCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final entities.EventEntity entity;

    public InsertEventCoroutine(entities.EventEntity entity, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.entity = entity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new InsertEventCoroutine(this.entity, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((InsertEventCoroutine) create(scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        EventDao dao = EventManager.Companion.getDatabase().eventDao();
        entities.EventEntity entity = this.entity;
        // Room's guard against running this blocking insert while a suspending transaction is
        // active on the calling thread.
        dao.database.assertNotSuspendingTransaction();
        dao.database.beginTransaction();
        // Commit happens only when insert returns normally; the finally block always ends the
        // transaction, so a throw rolls it back.
        try {
            dao.insertAdapter.insert(entity);
            dao.database.setTransactionSuccessful();
        } finally {
            dao.database.endTransaction();
        }
        return kotlin.Unit.INSTANCE;
    }
}
