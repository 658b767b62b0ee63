/*
 * Hands an event record and a client context to EventManager for posting, either as a coroutine on
 * the main dispatcher or by a direct call on whatever thread runs the task. The mode chosen at
 * construction decides which, and both paths pass null as the last argument.
 */
package app.events;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;
import com.calvomex.insights.classes.EventManager;
import model.EventRecord;

/**
 * Runnable that either launches event processing on the main dispatcher
 * or posts the event directly to {@link EventManager}.
 */
public final class EventDispatchTask implements Runnable {
    public final int mode;
    public final EventManager manager;
    public final EventRecord event;
    public final Context clientAppContext;

    public EventDispatchTask(EventManager manager, EventRecord event, Context clientAppContext, int mode) {
        this.mode = mode;
        this.manager = manager;
        this.event = event;
        this.clientAppContext = clientAppContext;
    }

    @Override
    public void run() {
        Context ctx;
        EventRecord
                record;
        int mode = this.mode;
        ctx = this.clientAppContext;
        record = this.event;
        EventManager manager = this.manager;
        // Mode 0 launches PostEventSingleContextCoroutine and returns without posting itself; any
        // other mode posts synchronously.
        switch(mode) {
            case 0:
                Intrinsics.checkNotNullParameter(manager, "this$0");
                Intrinsics.checkNotNullParameter(record, "$event");
                Intrinsics.checkNotNullParameter(ctx, "$clientAppContext");
                EventManager.launch(Dispatchers.getMain(), new PostEventSingleContextCoroutine(manager, record, ctx, null));
                return;
            default:
                // This branch checks only the manager and the event, so the context may be null
                // here but not in mode 0.
                Intrinsics.checkNotNullParameter(manager, "this$0");
                Intrinsics.checkNotNullParameter(record, "$event");
                manager.postEvent(record, ctx, null);
                return;
        }
    }
}
