/*
 * Stand-in for Firebase Crashlytics' merged runnable chosen by kind; without the host it writes
 * nothing.
 */
package dispatch;

public final class TaggedRunnable implements Runnable {
    public final int kind;
    public final Object owner;

    public TaggedRunnable(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
    }
}
