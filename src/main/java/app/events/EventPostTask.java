/*
 * Wraps an event post so it can run as a Runnable: run() checks some of its inputs and launches an
 * EventPostJob on the IO dispatcher with all six captured values.
 */
package app.events;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;
import com.calvomex.insights.classes.EventManager;
import model.EventRecord;
import kotlin.jvm.internal.Ref;

/**
 * Launches posting of an event on the IO dispatcher.
 */
public final class EventPostTask implements Runnable {
    public final Context context;
    public final EventManager manager;
    public final EventRecord eventModel;
    public final Ref.ObjectRef eventProperties;
    public final String eventName;
    public final Context clientContext;
    
    public EventPostTask(Context context, EventManager manager, EventRecord eventModel, Ref.ObjectRef eventProperties, String eventName, Context clientContext) {
        this.context = context;
        this.manager = manager;
        this.eventModel = eventModel;
        this.eventProperties = eventProperties;
        this.eventName = eventName;
        this.clientContext = clientContext;
    }
    
    @Override
    public void run() {
        Context context = this.context;
        String name = this.eventName;
        Context ctx = this.clientContext;
        EventManager manager = this.manager;
        // Only the manager, the event model and the properties holder are checked; both contexts
        // and the event name may be null.
        Intrinsics.checkNotNullParameter(manager, "this$0");
        EventRecord model = this.eventModel;
        Intrinsics.checkNotNullParameter(model, "$eventModel");
        Ref.ObjectRef properties = this.eventProperties;
        Intrinsics.checkNotNullParameter(properties, "$eventProperties");
        // The job receives the Ref.ObjectRef holder itself, not its element, so a later change to
        // the holder's element is visible through it.
        EventManager.launch(Dispatchers.getIO(), (scope, cont) -> new EventPostJob(context, manager, model,
                properties, name, ctx).run(cont));
    }
}
