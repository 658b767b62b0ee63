/*
 * Stand-in for a Play services Task (also named i_2 and u_2): a result, an exception or a cancel
 * (u_2's d), set once by its TaskSource or by the u_2 calls p, o and q.
 */
package s5;

public class Task extends u_2 {
    private boolean complete;
    private Object result;
    private Exception exception;

    public synchronized boolean isComplete() {
        return complete;
    }

    public synchronized boolean isSuccessful() {
        return complete && exception == null && !d;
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

    @Override
    public void p(Object result) {
        complete(result, null);
    }

    @Override
    public void o(Exception exception) {
        complete(null, exception);
    }

    @Override
    public synchronized void q() {
        d = true;
        complete(null, null);
    }

    /** Waits until the task completes. */
    public synchronized void await() throws InterruptedException {
        while (!complete) {
            wait();
        }
    }
}
