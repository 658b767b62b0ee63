/*
 * Stand-in for the embedded attribution tracker's instance settings (the job context hands them on as the payload's event too): only the members the tracker's code calls.
 */
package settings;

import android.content.Context;

import app.tasks.TaskRunner;
import events.Event;

public class AppSettings extends Event {
    public final Context context;
    public final TaskRunner taskRunner;
    public final long startMillis;
    public boolean enabled;
    public boolean ready;
    public String deviceId;
    public String overrideDeviceId;

    public AppSettings(Context context, TaskRunner taskRunner, long startMillis) {
        this.context = context;
        this.taskRunner = taskRunner;
        this.startMillis = startMillis;
    }

    public boolean isReady() {
        return ready;
    }
}
