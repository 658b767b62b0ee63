/*
 * Stand-in for the embedded attribution tracker's job framework: a job context's configuration: only the members the tracker's code calls.
 */
package config;

import android.content.Context;

public final class JobConfig {
    public final Context context;

    public JobConfig(Context context) {
        this.context = context;
    }
}
