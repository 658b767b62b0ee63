/*
 * Runs the same events-then-attributes decision as ValidateBrandCoroutine, with one extra step
 * once both tables are filled. In that case it records the app install through recordAppInstall
 * with the manager's context before calling callAfterAPISuccess. Offline events only produce a
 * count in the log. If the event catalogue is empty, the events list is fetched; otherwise, if
 * attributes are empty, the attribute list is fetched. Only one branch runs per call.
 */
package app.events;

import android.content.Context;
import android.util.Log;

import com.calvomex.insights.classes.EventManager;

public final class CheckAttributesCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final EventManager eventManager;

    public CheckAttributesCoroutine(
            final EventManager eventManager,
            final kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.eventManager = eventManager;
    }

    @Override
    public final kotlin.coroutines.Continuation create(final Object value, final kotlin.coroutines.Continuation continuation) {
        return new CheckAttributesCoroutine(this.eventManager, continuation);
    }

    @Override
    public final Object invoke(final Object scope, final Object continuation) {
        return ((CheckAttributesCoroutine) this.create(scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        final EventManager eventManager = this.eventManager;
        try{

            final EventManager.Companion companion = EventManager.Companion;
            if (!companion.getDatabase().recordEventDao().getRecordEvents().isEmpty()) {
                final StringBuilder sb = new StringBuilder();
                sb.append("Offline event count is ");
                sb.append(companion.getDatabase().recordEventDao().getRecordEvents().size());
                Log.v(eventManager.tag, sb.toString());
            }

            // With both tables empty, only the events fetch runs now, so attributes are fetched on
            // a later call.
            if (companion.getDatabase().eventDao().getAll().isEmpty()) {
                EventManager._access$getListOfAllEvents(eventManager);
            }
            else if (companion.getDatabase().attributeDao().getAll().isEmpty()) {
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
                final Context context = eventManager.context;
                // The install is recorded before callAfterAPISuccess, and both run only when
                // events and attributes are already stored.
                EventManager._access$recordAppInstall(eventManager, context);
                EventManager._access$callAfterAPISuccess(eventManager);
            }
        }catch (final Exception ex) {
            // The text passed to exceptionLog starts with the exception's toString. For example,
            // an IllegalStateException yields its class name and message followed by "
            // checkListOfAttributesEvents".
            eventManager.exceptionLog(ex, ex + " checkListOfAttributesEvents");
        }
        return kotlin.Unit.INSTANCE;
    }
}
