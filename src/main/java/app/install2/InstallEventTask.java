/*
 * Posts a "Mobile App Installed" event through a new EventManager, using the Context held in the
 * shared ParamsBuilder. It runs as a zero-argument callback after being queued on EventBus.
 */
package app.install2;

import android.content.Context;

import app.db.ParamsBuilder;
import model.EventRecord;

import com.calvomex.insights.classes.EventManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import java.util.Map;
import kotlin.collections.MapsKt;

public final class InstallEventTask extends Lambda implements Function0 {
    /**
     * Selects a switch branch in both methods, but every value leads to the same post, so 0 and 1
     * behave alike.
     */
    public final int mode;
    public final ParamsBuilder holder;

    public InstallEventTask(ParamsBuilder holder, int mode) {
        super(0);
        this.mode = mode;
        this.holder = holder;
    }

    public final void postInstallEvent() {
        Map<String, Object> metadata = MapsKt.emptyMap();
        int i = this.mode;
        ParamsBuilder holder = this.holder;
        switch (i) {
            case 0:
                EventManager eventManager = new EventManager();
                EventRecord entry = new EventRecord("Mobile App Installed", metadata);
                // The database field of ParamsBuilder holds the Context, and the same object is
                // passed as both context arguments.
                Context context = (Context) holder.database;
                eventManager.postEvent(entry, context, context);
                break;
            default:
                EventManager eventManager2 = new EventManager();
                EventRecord entry2 = new EventRecord("Mobile App Installed", metadata);
                Context context2 = (Context) holder.database;
                eventManager2.postEvent(entry2, context2, context2);
                break;
        }
    }

    @Override
    public final Object invoke() {
        // Always returns Unit after posting, since Function0 must return a value.
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                postInstallEvent();
                return unit;
            default:
                postInstallEvent();
                return unit;
        }
    }
}
