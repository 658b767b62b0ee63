/*
 * Stand-in for Play services' TaskCompletionSource: completes its task.
 */
package tasks;

import s5.Task;

public class TaskSource {
    public final Task task = new Task();

    public void setResult(Object result) {
        task.complete(result, null);
    }

    public void setException(Exception exception) {
        task.complete(null, exception);
    }
}
