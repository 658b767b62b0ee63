/*
 * Stand-in for the embedded attribution tracker's control executor: only the members the tracker's code calls.
 */
package control;

public interface ControlExecutor {

    void execute(int command);
}
