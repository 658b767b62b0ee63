/*
 * Inserts one EventPropertyEntity into the event_properties table from inside a coroutine. The
 * coroutine machinery calls invoke, which builds a fresh instance through create and then runs
 * invokeSuspend. invokeSuspend takes the DAO from the database that EventManager holds statically
 * and inserts the row in its own transaction. The database must be set through
 * EventManager.Companion before this runs; otherwise the eventPropertiesDao call fails with a
 * NullPointerException.
 */
package app.db;

import com.calvomex.insights.classes.EventManager;


public final class InsertEventPropertyCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final entities.EventPropertyEntity entity;

    public InsertEventPropertyCoroutine(entities.EventPropertyEntity entity, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.entity = entity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        // Each start gets its own instance carrying the same entity, so one instance can be
        // launched more than once without sharing coroutine state.
        return new InsertEventPropertyCoroutine(entity, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The scope argument is ignored and invokeSuspend is started with Unit as its result,
        // which lets the first throwOnFailure pass.
        return ((InsertEventPropertyCoroutine) create(scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // If the coroutine was resumed with a failed result, this rethrows it before anything
        // touches the database.
        kotlin.ResultKt.throwOnFailure(result);
        EventPropertiesDao dao = EventManager.Companion.getDatabase().eventPropertiesDao();
        entities.EventPropertyEntity entity = this.entity;
        // Room throws here if the calling thread is inside a suspending transaction, where a
        // blocking insert could deadlock.
        dao.database.assertNotSuspendingTransaction();
        dao.database.beginTransaction();
        try {
            dao.insertAdapter.insert(entity);
            dao.database.setTransactionSuccessful();
        } finally {
            // endTransaction sits in the finally block, so if insert throws before
            // setTransactionSuccessful, the transaction is rolled back and no partial row stays.
            dao.database.endTransaction();
        }
        return kotlin.Unit.INSTANCE;
    }
}
