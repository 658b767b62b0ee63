/*
 * Posts one lifecycle event when invoked: type 2 and any value outside 0 to 4 post "App Launched",
 * while 0, 1, 3 and 4 post "Mobile App Installed", each with an empty property map. The event goes
 * through a new EventManager, but the contexts passed come from the manager given to the
 * constructor.
 */
package app.events;

import java.util.Map;
import kotlin.collections.MapsKt;
import com.calvomex.insights.classes.EventManager;
import kotlin.jvm.functions.Function0;
import model.EventRecord;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class SendEventJob extends Lambda<Unit> implements Function0<Unit> {
    public final int type;
    public final EventManager manager;


    public SendEventJob(EventManager manager, int type) {
        // Arity 0 matches Function0, so the job takes no arguments.
        super(0);
        this.type=type;
        this.manager=manager;
    }

    @Override
    public Unit invoke() {
        Unit done=Unit.INSTANCE;
        int type=this.type;
        // Every case does the same thing; the type only matters inside sendEvents.
        switch (type) {
            case 0:
                sendEvents();
                return done;
            case 1:
                sendEvents();
                return done;
            case 2:
                sendEvents();
                return done;
            case 3:
                sendEvents();
                return done;
            case 4:
                sendEvents();
                return done;
            default:
                sendEvents();
                return done;
        }
    }
    public final void sendEvents() {
        // One empty map serves whichever record is built below.
        Map<String, Object> empty = MapsKt.emptyMap();
        int type=this.type;
        EventManager manager = this.manager;

        switch (type) {
            case 0:
                // manager.context is used for both context arguments, so it must already be set;
                // InitTask sets it during start-up on both the registered and the disabled paths.
                new EventManager().postEvent(
                        new EventRecord("Mobile App Installed", empty),
                        manager.context,
                        manager.context
                );
                return ;
            case 1:
                new EventManager().postEvent(
                        new EventRecord("Mobile App Installed", empty),
                        manager.context,
                        manager.context
                );
                return ;
            // Type 2 is the only listed type that reports a launch rather than an install.
            case 2:
                new EventManager().postEvent(
                        new EventRecord("App Launched", empty),
                        manager.context,
                        manager.context
                );
                return ;
            case 3:
                new EventManager().postEvent(
                        new EventRecord("Mobile App Installed", empty),
                        manager.context,
                        manager.context
                );
                return ;
            case 4:
                new EventManager().postEvent(
                        new EventRecord("Mobile App Installed", empty),
                        manager.context,
                        manager.context
                );
                return ;
            // Values outside 0 to 4 also report a launch, like type 2.
            default:
                new EventManager().postEvent(
                        new EventRecord("App Launched", empty),
                        manager.context,
                        manager.context
                );
                return ;
        }
    }



}
