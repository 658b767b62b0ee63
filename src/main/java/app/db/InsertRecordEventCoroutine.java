/*
 * Inserts one request entity as a coroutine body, in the same way as the other insert coroutines.
 * Here the DAO keeps the RoomDatabase in primary and the insert statement in secondary, so every
 * transaction call goes through primary. invoke creates a fresh instance and completes the insert
 * without suspending.
 */
package app.db;

import com.calvomex.insights.classes.EventManager;


import androidx.room.RoomDatabase;


public final class InsertRecordEventCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final entities.EventRequestJson entity;

    public InsertRecordEventCoroutine(entities.EventRequestJson entity, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.entity = entity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new InsertRecordEventCoroutine(entity, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((InsertRecordEventCoroutine) create(scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        MultiTaskHandler dao = EventManager.Companion.getDatabase().recordEventDao();
        entities.EventRequestJson entity = this.entity;
        ((RoomDatabase) dao.primary).assertNotSuspendingTransaction();
        ((RoomDatabase) dao.primary).beginTransaction();
        // The insert and the success mark share one try block, so a failed insert leaves the
        // transaction uncommitted when finally ends it.
        try {
            ((InsertStatement) dao.secondary).insert(entity);
            ((RoomDatabase) dao.primary).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) dao.primary).endTransaction();
        }
        return kotlin.Unit.INSTANCE;
    }
}
