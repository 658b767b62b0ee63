/*
 * Stand-in for the embedded attribution tracker's job framework: whether a worker step may start: only the members the tracker's code calls.
 */
package app.execution;

public final class StartDecision {

    public static StartDecision allow() {
        return new StartDecision();
    }
}
