package app.events;

import android.content.Context;

import checks.Checks;
import com.calvomex.insights.classes.EventManager;
import mainthread.MainDispatch;
import model.EventRecord;
import runtime.Launcher;

/**
 * Runnable that either launches event processing on the main dispatcher
 * or posts the event directly to {@link EventManager}.
 */
public final class EventDispatchTask implements Runnable {
    public final int i;
    public final EventManager manager;
    public final EventRecord event;
    public final Context clientAppContext;

    public EventDispatchTask(EventManager m, EventRecord event, Context context2, int t) {
        this.i = t;
        this.manager = m;
        this.event = event;
        this.clientAppContext = context2;
    }

    @Override
    public void run() {
        Context ctx;
        EventRecord
                record;
        int t = this.i;
        ctx = this.clientAppContext;
        record = this.event;
        EventManager m = this.manager;
        // 0 queues the event on the main dispatcher; any other value posts it straight away on the
        // calling thread with no second context.
        switch(t) {
            case 0:
                EventManager.Companion companion = EventManager.Companion;
                Checks.checkParameter(m, "this$0");
                Checks.checkParameter(record, "$event");
                // The client context is only checked for null on the queued path.
                Checks.checkParameter(ctx, "$clientAppContext");
                Launcher.launch(Launcher.scopeOf(MainDispatch.dispatcher), new PostEventSingleContextCoroutine(m, record, ctx, null));
                return;
            default:
                Checks.checkParameter(m, "this$0");
                Checks.checkParameter(record, "$event");
                m.postEvent(record, ctx, null);
                return;
        }
    }
}
