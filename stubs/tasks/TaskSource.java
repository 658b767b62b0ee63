/*
 * Stand-in for Play services' TaskCompletionSource (also named CompletionSource): completes its
 * task.
 */
package tasks;

import s5.Task;

public class TaskSource extends CompletionSource {
    public final Task task = new Task();

    @Override
    public void setResult(Object result) {
        task.complete(result, null);
    }

    @Override
    public void setException(Exception exception) {
        task.complete(null, exception);
    }
}
