/*
 * Posted to the owner's UI handler: mode 0 passes the owner to host.A, while every other mode
 * passes it to host.z.
 */
package scheduling;

public final class StateRunnable implements Runnable {

    public final int mode;
    public final ScheduledTask owner;

    public StateRunnable(ScheduledTask owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                owner.host.A(owner);
                break;
            default:
                owner.host.z(owner);
                break;
        }
    }
}
