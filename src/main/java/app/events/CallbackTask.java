/*
 * Starts one of three background jobs for an EventManager on the IO dispatcher, chosen by the type
 * fixed at construction; run() launches the job and then returns.
 */
package app.events;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;
import com.calvomex.insights.classes.EventManager;

/**
 * Launches an EventManager job on the IO dispatcher, selected by type.
 */
public final class CallbackTask implements Runnable {
    public final int type;
    public final EventManager manager;
    
    public CallbackTask(EventManager manager, int type) {
        this.type = type;
        this.manager = manager;
    }
    
    @Override
    public void run() {
        int type = this.type;
        EventManager manager = this.manager;
        // 0 runs AppInstallDetectionTask, 1 runs QueueProcessedTask, and any other value,
        // negatives included, runs SystemEventsQueueClearTask.
        switch(type) {
            case 0:
                // A null manager fails here, before anything is launched.
                Intrinsics.checkNotNullParameter(manager, "this$0");
                EventManager.launch(Dispatchers.getIO(), (scope, cont) -> new AppInstallDetectionTask(manager).run(cont));
                return;
            case 1:
                Intrinsics.checkNotNullParameter(manager, "this$0");
                EventManager.launch(Dispatchers.getIO(), (scope, cont) -> new QueueProcessedTask(manager).run(cont));
                return;
            default:
                Intrinsics.checkNotNullParameter(manager, "this$0");
                EventManager.launch(Dispatchers.getIO(), (scope, cont) -> new SystemEventsQueueClearTask(manager).run(cont));
                return;
        }
    }
}
