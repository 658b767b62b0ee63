/*
 * The "App Launched" posts queued after the install referrer check: for a first (NEW) or a later
 * (EXISTING) launch; both post the event with the SDK's context.
 */
package app.launch;

import com.calvomex.insights.classes.CalvomexContext;
import com.calvomex.insights.classes.EventManager;

import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import model.EventRecord;

public final class LaunchType {
    public static final Function0<Unit> NEW = LaunchType::postLaunch;
    public static final Function0<Unit> EXISTING = LaunchType::postLaunch;

    private static Unit postLaunch() {
        new EventManager().postEvent(new EventRecord("App Launched", Collections.emptyMap()), CalvomexContext.context, CalvomexContext.context);
        return Unit.INSTANCE;
    }
}
