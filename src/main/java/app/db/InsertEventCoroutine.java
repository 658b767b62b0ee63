package app.db;

import com.calvomex.insights.classes.EventManager;


/**
 * Inserts one event property row inside its own transaction; it runs to completion without
 * suspending.
 */
public final class InsertEventCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final entities.EventPropertyEntity entity;

    public InsertEventCoroutine(entities.EventPropertyEntity entity, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.entity = entity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new InsertEventCoroutine(entity, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((InsertEventCoroutine) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(rd.k_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        s2.d_2.J(result);
        EventPropertiesDao dao = EventManager.Companion.getDatabase().eventPropertiesDao();
        entities.EventPropertyEntity entity = this.entity;
        dao.database.assertNotSuspendingTransaction();
        dao.database.beginTransaction();
        // Commit is marked only after the insert succeeds, and the transaction is always ended, so
        // a failed insert is rolled back.
        try {
            dao.insertAdapter.insert(entity);
            dao.database.setTransactionSuccessful();
        } finally {
            dao.database.endTransaction();
        }
        return rd.k_2.a;
    }
}
