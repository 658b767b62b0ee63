package app.events;

import checks.Checks;
import com.calvomex.insights.classes.EventManager;
import dispatch.ThreadPools;
import kotlin.coroutines.Continuation;
import runtime.Launcher;

/**
 * Launches an EventManager job on the IO dispatcher, selected by type.
 */
public final class CallbackTask implements Runnable {
    public final int i;
    public final EventManager m;
    
    public CallbackTask(EventManager m, int t) {
        this.i = t;
        this.m = m;
    }
    
    @Override
    public void run() {
        int type = this.i;
        EventManager manager = this.m;
        // 0 background job, 1 sync, any other value flush; all run on the IO pool.
        switch(type) {
            case 0:
                EventManager.Companion companion = EventManager.Companion;
                Checks.checkParameter(manager, "this$0");
                Launcher.launch(Launcher.scopeOf(ThreadPools.io), (scope, cont) -> new AppInstallDetectionTask(manager).run((Continuation) cont));
                return;
            case 1:
                Checks.checkParameter(manager, "this$0");
                Launcher.launch(Launcher.scopeOf(ThreadPools.io), (scope, cont) -> new QueueProcessedTask(manager).run((Continuation) cont));
                return;
            default:
                Checks.checkParameter(manager, "this$0");
                Launcher.launch(Launcher.scopeOf(ThreadPools.io), (scope, cont) -> new SystemEventsQueueClearTask(manager).run((Continuation) cont));
                return;
        }
    }
}
