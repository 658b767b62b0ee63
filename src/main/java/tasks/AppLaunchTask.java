/*
 * Queued on EventBus when the app is opened again: posts "App Launched" for the activity.
 */
package tasks;

import android.app.Activity;

import com.calvomex.insights.classes.EventManager;

import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import model.EventRecord;

public final class AppLaunchTask implements Function0<Unit> {
    public final int mode;
    public final Activity activity;

    public AppLaunchTask(int mode, Activity activity) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        new EventManager().postEvent(new EventRecord("App Launched", Collections.emptyMap()), activity, activity.getApplicationContext());
        return Unit.INSTANCE;
    }
}
