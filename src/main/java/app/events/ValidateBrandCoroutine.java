/*
 * Decides which setup step to run next from what the shared local database already holds. Offline
 * events are only counted and logged. The event catalogue is checked first, and when it is empty
 * it is fetched through getListOfAllEvents. Otherwise an empty attribute table triggers
 * getListOfAttribute. Only when both tables are filled does it log their sizes and call
 * callAfterAPISuccess, so exactly one of the three branches runs per call, and exceptions are
 * logged under validateBrand.
 */
package app.events;

import android.util.Log;

import com.calvomex.insights.classes.EventManager;
import com.calvomex.insights.localrespository.AppDatabase;

public final class ValidateBrandCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final EventManager eventManager;

    public ValidateBrandCoroutine(
            final EventManager eventManager,
            final kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.eventManager = eventManager;
    }

    @Override
    public final kotlin.coroutines.Continuation create(final Object value, final kotlin.coroutines.Continuation continuation) {
        return new ValidateBrandCoroutine(this.eventManager, continuation);
    }

    @Override
    public final Object invoke(final Object scope, final Object continuation) {
        return ((ValidateBrandCoroutine) this.create(scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        final EventManager eventManager = this.eventManager;
        try {
            final EventManager.Companion companion = EventManager.Companion;

            AppDatabase database = companion.getDatabase();

            // The offline count has no effect on which branch is chosen below; it only writes a
            // verbose log line.
            if ((database != null ? database.recordEventDao() : null) != null &&
                !companion.getDatabase().recordEventDao().getRecordEvents().isEmpty()) {
                final StringBuilder sb = new StringBuilder();
                sb.append("Offline event count is ");
                sb.append(companion.getDatabase().recordEventDao().getRecordEvents().size());
                Log.v(eventManager.tag, sb.toString());
            }
            // Events are checked before attributes. With both tables empty, only the events fetch
            // runs on this pass.
            if (companion.getDatabase().eventDao().getAll().isEmpty()) {
                EventManager._access$getListOfAllEvents(eventManager);
            } else if (companion.getDatabase().attributeDao().getAll().isEmpty()) {
                EventManager._access$getListOfAttribute(eventManager);
            }
            else {
                final StringBuilder eventsMessage = new StringBuilder();
                eventsMessage.append("Total events are ");
                eventsMessage.append(companion.getDatabase().eventDao().getAll().size());
                Log.d(eventManager.tag, eventsMessage.toString());
                final StringBuilder attributesMessage = new StringBuilder();
                attributesMessage.append("Total attributes are ");
                attributesMessage.append(companion.getDatabase().attributeDao().getAll().size());
                Log.d(eventManager.tag, attributesMessage.toString());
                // Reached only when both the event and attribute tables are filled. Unlike
                // CheckAttributesCoroutine, no app install is recorded before this call.
                EventManager._access$callAfterAPISuccess(eventManager);
            }
            
        } catch (Exception exception) {
            eventManager.exceptionLog(exception, "validateBrand");
        }
        return kotlin.Unit.INSTANCE;
    }
}
