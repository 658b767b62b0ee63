package app.events;

import android.content.Context;

import java.util.Map;
import kotlin.collections.MapsKt;
import com.calvomex.insights.classes.EventManager;
import kotlin.jvm.functions.Function0;
import model.EventRecord;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * Handles tracking of Calvomex events like install, launch, etc.
 */
public final class InstallEventTask extends Lambda<Unit> implements Function0<Unit> {

    // Integer code representing the type of event to send
    public final int type;

    // Application context for posting events
    public final Context context;

    /**
     * Block that calls sendEvents() and returns Unit.INSTANCE.
     */
    @Override
    public Unit invoke() {
        Unit done = Unit.INSTANCE;
        int index = type;
        // Every case posts the same way; the type only matters in sendEvents.
        switch (index) {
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

    /**
     * Sends the event to EventManager based on the given integer type.
     */
    public final void sendEvents() {
        Map<String, Object> empty = MapsKt.emptyMap();
        int index = type;
        Context ctx = context;
        // Only 2 and unknown codes post "App Launched"; 0, 1, 3 and 4 post "Mobile App Installed".
        // Each post uses a new EventManager with the same context in both slots.
        switch (index) {
            case 0:
                // Post event for Mobile App Installed (type 0)
                new EventManager().postEvent(
                        new EventRecord("Mobile App Installed", empty),
                        ctx,
                        ctx
                );
                return;

            case 1:
                // Post event for Mobile App Installed (type 1)
                new EventManager().postEvent(
                        new EventRecord("Mobile App Installed", empty),
                        ctx,
                        ctx
                );
                return;

            case 2:
                // Post event for App Launched (type 2)
                new EventManager().postEvent(
                        new EventRecord("App Launched", empty),
                        ctx,
                        ctx
                );
                return;

            case 3:
                // Post event for Mobile App Installed (type 3)
                new EventManager().postEvent(
                        new EventRecord("Mobile App Installed", empty),
                        ctx,
                        ctx
                );
                return;

            case 4:
                // Post event for Mobile App Installed (type 4)
                new EventManager().postEvent(
                        new EventRecord("Mobile App Installed", empty),
                        ctx,
                        ctx
                );
                return;

            default:
                // Default fallback: Post AppLaunched
                new EventManager().postEvent(
                        new EventRecord("App Launched", empty),
                        ctx,
                        ctx
                );
                return;
        }
    }

    /**
     * Constructor to initialize the task with type and context.
     *
     * @param context The application context
     * @param type The integer code indicating the event type
     */
    public InstallEventTask(Context context, int type) {
        super(0);
        this.type = type;
        this.context = context;
    }
}
