/*
 * Inserts one attribute entity into the shared database as a coroutine body. invoke builds a fresh
 * instance through create and then runs invokeSuspend at once. invokeSuspend has no suspension
 * point, so it opens a transaction, inserts with the DAO's insert adapter and commits in a single
 * step.
 */
package app.db;

import com.calvomex.insights.classes.EventManager;


import androidx.room.RoomDatabase;


public final class InsertAttributeCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final entities.AttributeEntity entity;

    public InsertAttributeCoroutine(entities.AttributeEntity entity, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.entity = entity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new InsertAttributeCoroutine(entity, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((InsertAttributeCoroutine) create(scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, so a failed start never reaches
        // the insert.
        kotlin.ResultKt.throwOnFailure(result);
        ParamsBuilder dao = EventManager.Companion.getDatabase().attributeDao();
        entities.AttributeEntity entity = this.entity;
        ((RoomDatabase) dao.database).assertNotSuspendingTransaction();
        ((RoomDatabase) dao.database).beginTransaction();
        // If the insert throws, setTransactionSuccessful is skipped and the finally block ends the
        // transaction uncommitted, rolling the insert back.
        try {
            ((InsertStatement) dao.insertAdapter).insert(entity);
            ((RoomDatabase) dao.database).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) dao.database).endTransaction();
        }
        return kotlin.Unit.INSTANCE;
    }
}
