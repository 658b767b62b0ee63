/*
 * Stand-in for the embedded attribution tracker's job framework: the controller that starts jobs by name: only the members the tracker's code calls.
 */
package job;

import settings.AppSettings;

public final class JobController {
    public final AppSettings instance;

    public JobController(AppSettings instance) {
        this.instance = instance;
    }
}
