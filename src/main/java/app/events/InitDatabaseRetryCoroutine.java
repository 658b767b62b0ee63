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

public final class InitDatabaseRetryCoroutine extends wd.f_2 implements de.p_2 {
    public final EventManager eventManager;

    public InitDatabaseRetryCoroutine(
            final EventManager eventManager,
            final ud.f_2 continuation) {
        super(2, continuation);
        this.eventManager = eventManager;
    }

    @Override
    public final ud.f_2 create(final Object value, final ud.f_2 continuation) {
        return new InitDatabaseRetryCoroutine(this.eventManager, continuation);
    }

    @Override
    public final Object invoke(final Object scope, final Object continuation) {
        return ((InitDatabaseRetryCoroutine) this.create((ne.v_2) scope, (ud.f_2) continuation)).invokeSuspend(rd.k_2.a);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        final vd.a_2 coroutineSuspended = vd.a_2.COROUTINE_SUSPENDED;
        s2.d_2.J(result);
        final EventManager eventManager = this.eventManager;
        try {

            final EventManager.Companion companion = EventManager.Companion;

            final CalvomexContext calvomexContext = CalvomexContext.INSTANCE;
            companion.setDatabase(
                AppDatabase.Companion.getInstance(calvomexContext.getContext())
            );

            // The deletes act on the instance stored just above, so setDatabase and the deletes
            // cannot swap places.
            companion.getDatabase().eventPropertiesDao().deleteEvents();
            companion.getDatabase().attributeDao().deleteAll();
            companion.getDatabase().eventDao().deleteAttributes();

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
            // Exceptions end the coroutine without a log entry, unlike the coroutines in this
            // package that call exceptionLog.
            return rd.k_2.a;
        }
        return rd.k_2.a;
    }
}
