/*
 * Stand-in for the embedded attribution tracker's job framework: a run step's timeout: only the members the tracker's code calls.
 */
package worker;

public final class JobTimeout {
    public final long millis;

    public JobTimeout(long millis) {
        this.millis = millis;
    }

    public static JobTimeout none() {
        return new JobTimeout(-1L);
    }
}
