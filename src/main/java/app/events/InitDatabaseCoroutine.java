/*
 * Resets the locally cached setup data and starts brand validation again. It stores the database
 * instance obtained for the CalvomexContext context as EventManager.Companion's shared database. It
 * then empties the event catalogue, the attribute table and the event attribute store, and clears
 * validate_brand_calvomex before calling validateBrand. Finally it clears feature_called_calvomex.
 */
package app.events;

import com.calvomex.insights.classes.EventManager;
import com.calvomex.insights.classes.CalvomexContext;
import com.calvomex.insights.localrespository.AppDatabase;

import app.db.PrefsStore;

public final class InitDatabaseCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final EventManager eventManager;

    public InitDatabaseCoroutine(
            final EventManager eventManager,
            final kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.eventManager = eventManager;
    }

    @Override
    public final kotlin.coroutines.Continuation create(final Object value, final kotlin.coroutines.Continuation continuation) {
        return new InitDatabaseCoroutine(this.eventManager, continuation);
    }

    @Override
    public final Object invoke(final Object scope, final Object continuation) {
        return ((InitDatabaseCoroutine) this.create(scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        final EventManager eventManager = this.eventManager;
        try {

            final EventManager.Companion companion = EventManager.Companion;

            final CalvomexContext calvomexContext = CalvomexContext.INSTANCE;
            companion.setDatabase(
                AppDatabase.Companion.getInstance(calvomexContext.getContext())
            );

            // These deletes act on the instance that setDatabase has just stored, so they must
            // come after it.
            companion.getDatabase().eventDao().deleteAll();
            companion.getDatabase().attributeDao().deleteAll();
            companion.getDatabase().attributeDao().deleteAll();

            PrefsStore.saveGenericDataBoolean(
                "validate_brand_calvomex", false
            );

            eventManager.validateBrand();

            // This flag is cleared only after validateBrand has returned without throwing.
            PrefsStore.saveGenericDataBoolean(
                "feature_called_calvomex",false
            );

        } catch (Exception ex) {
            // Any failure is logged and ends the reset. In that case feature_called_calvomex keeps
            // its old value whenever an earlier step threw.
            eventManager.exceptionLog(ex, "initDatabase");
            return kotlin.Unit.INSTANCE;
        }

        return kotlin.Unit.INSTANCE;
    }
}
