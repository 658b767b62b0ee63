/*
 * Stand-in for the embedded attribution tracker's scheduled task's callback: only the members the tracker's code calls.
 */
package scheduling;

public interface Callback {

    void onStart();
}
