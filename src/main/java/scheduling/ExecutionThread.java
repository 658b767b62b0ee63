/*
 * Thread choice for scheduled work, each flagged whether parallel execution is allowed.
 */
package scheduling;

public enum ExecutionThread {
    UI(true),
    Worker(true),
    IO(false),
    Primary(true);

    public final boolean allowsParallel;

    ExecutionThread(boolean parallel) {
        allowsParallel = parallel;
    }
}
