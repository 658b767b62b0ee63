/*
 * Performs the same reset as InitDatabaseCoroutine. It binds the shared database to the
 * CalvomexContext context and deletes the cached events, attributes and event attributes. It then
 * clears validate_brand_calvomex, calls validateBrand and clears feature_called_calvomex. The steps run
 * in a fixed order inside one try.
 */
package app.events;

import com.calvomex.insights.classes.EventManager;
import com.calvomex.insights.classes.CalvomexContext;
import com.calvomex.insights.localrespository.AppDatabase;

import app.db.PrefsStore;

public final class InitDatabaseRetryCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final EventManager eventManager;

    public InitDatabaseRetryCoroutine(
            final EventManager eventManager,
            final kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.eventManager = eventManager;
    }

    @Override
    public final kotlin.coroutines.Continuation create(final Object value, final kotlin.coroutines.Continuation continuation) {
        return new InitDatabaseRetryCoroutine(this.eventManager, continuation);
    }

    @Override
    public final Object invoke(final Object scope, final Object continuation) {
        return ((InitDatabaseRetryCoroutine) this.create(scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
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

            // The deletes act on the instance stored just above, so setDatabase and the deletes
            // cannot swap places.
            companion.getDatabase().eventDao().deleteAll();
            companion.getDatabase().attributeDao().deleteAll();
            companion.getDatabase().attributeDao().deleteAll();

            PrefsStore.saveGenericDataBoolean(
                "validate_brand_calvomex", false
            );

            // validate_brand_calvomex is already false when validateBrand runs. feature_called_calvomex
            // is cleared only after validateBrand returns without throwing.
            eventManager.validateBrand();

            PrefsStore.saveGenericDataBoolean(
                "feature_called_calvomex",false
            );

        } catch (Exception ex) {
            // Exceptions end the coroutine with a log entry, as in the other coroutines of this
            // package.
            eventManager.exceptionLog(ex, "initDatabaseRetry");
            return kotlin.Unit.INSTANCE;
        }
        return kotlin.Unit.INSTANCE;
    }
}
