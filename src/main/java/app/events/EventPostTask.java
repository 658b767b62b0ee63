package app.events;

import android.content.Context;

import checks.Checks;
import com.calvomex.insights.classes.EventManager;
import dispatch.ThreadPools;
import model.EventRecord;
import runtime.Launcher;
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
    
    /**
     * eventName and the context values are passed on without checks; manager, model and properties
     * must not be null.
     */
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
        EventManager.Companion companion = EventManager.Companion;
        EventManager manager = this.manager;
        Checks.checkParameter(manager, "this$0");
        EventRecord model = this.eventModel;
        Checks.checkParameter(model, "$eventModel");
        Ref.ObjectRef properties = this.eventProperties;
        Checks.checkParameter(properties, "$eventProperties");
        // The posting itself happens later on the IO pool; run returns once the job is launched.
        Launcher.launch(Launcher.scopeOf(ThreadPools.io), (scope, cont) -> new EventPostJob(context, manager, model,
                properties, name, ctx).run((kotlin.coroutines.Continuation) cont));
    }
}
