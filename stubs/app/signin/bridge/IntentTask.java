/*
 * Stand-in for Play services' dialog redirect: a task that launches an intent.
 */
package app.signin.bridge;

public abstract class IntentTask {
    public abstract void execute();
}
