/*
 * Callback stub holding a task source and a payload. Kind 1 holds a Boolean returned with the
 * status. Kind 0 holds a ListenerEntry that is cast to Completion and notified on code 2.
 */
package location;

public final class FusedLocationCallbackImpl extends FusedLocationCallbackStub {
    public final Object payload;
    public final int kind;
    public final tasks.TaskSource taskSource;

    public FusedLocationCallbackImpl(Boolean result, tasks.TaskSource taskSource) {
        this.kind = 1;
        this.payload = result;
        this.taskSource = taskSource;
    }

    public FusedLocationCallbackImpl(tasks.TaskSource taskSource, ListenerEntry listenerEntry) {
        this.kind = 0;
        this.taskSource = taskSource;
        this.payload = listenerEntry;
    }
}
