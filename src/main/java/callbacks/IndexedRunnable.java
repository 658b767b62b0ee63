/*
 * A runnable that does one job chosen by kind: 29 reads the connectivity status again and
 * dispatches it through its ConnectivityStreamHandler (used after a network is lost).
 */
package callbacks;

import app.connectivity.ConnectivityStreamHandler;

public final class IndexedRunnable implements Runnable {
    public final int kind;
    public final Object owner;

    public IndexedRunnable(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 29: {
                ConnectivityStreamHandler handler = (ConnectivityStreamHandler) this.owner;
                handler.dispatchStatus(handler.provider.getStatus());
                break;
            }
            default:
                break;
        }
    }
}
