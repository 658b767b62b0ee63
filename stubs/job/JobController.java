/*
 * Stand-in for the embedded attribution tracker's job framework: the controller that starts jobs by name; it keeps the names of the jobs to run again, for the runner that is not rebuilt: only the members the tracker's code calls.
 */
package job;

import settings.AppSettings;

import java.util.ArrayList;
import java.util.List;

public final class JobController {
    public final AppSettings instance;
    public final List<String> restarts = new ArrayList<>();

    public JobController(AppSettings instance) {
        this.instance = instance;
    }

    public synchronized void restartJob(String jobName) {
        restarts.add(jobName);
    }
}
