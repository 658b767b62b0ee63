/*
 * Stand-in for the embedded attribution tracker's job framework: an add step's result: only the members the tracker's code calls.
 */
package results;

public final class JobAddResult {

    public static JobAddResult create() {
        return new JobAddResult();
    }
}
