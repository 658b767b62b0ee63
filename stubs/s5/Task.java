/*
 * Stand-in for a Play services Task (also named i_2): a result or an exception, set once by its
 * TaskSource.
 */
package s5;

public class Task extends i_2 {
    private boolean complete;
    private Object result;
    private Exception exception;

    public synchronized boolean isComplete() {
        return complete;
    }

    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    public synchronized Object getResult() {
        if (exception != null) {
            throw new RuntimeException(exception);
        }
        return result;
    }

    /** Throws the task's exception itself when it is of the given type. */
    public synchronized <X extends Throwable> Object getResult(Class<X> type) throws X {
        if (type.isInstance(exception)) {
            throw type.cast(exception);
        }
        return getResult();
    }

    public synchronized Exception getException() {
        return exception;
    }

    public synchronized void complete(Object result, Exception exception) {
        this.result = result;
        this.exception = exception;
        this.complete = true;
        notifyAll();
    }

    /** Waits until the task completes. */
    public synchronized void await() throws InterruptedException {
        while (!complete) {
            wait();
        }
    }
}
