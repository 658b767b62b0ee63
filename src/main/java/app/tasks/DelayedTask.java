/*
 * Posted after an install follows a launch; its job (code 19) has no other trace in the SDK, so it
 * only logs.
 */
package app.tasks;

import android.util.Log;

public final class DelayedTask implements Runnable {
    public final int code;

    public DelayedTask(int code) {
        this.code = code;
    }

    @Override
    public void run() {
        Log.v("DelayedTask", "run " + code);
    }
}
