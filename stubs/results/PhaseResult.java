/*
 * Stand-in for the embedded attribution tracker's job framework: a phase's result: only the members the tracker's code calls.
 */
package results;

public final class PhaseResult {

    public static PhaseResult create() {
        return new PhaseResult();
    }
}
