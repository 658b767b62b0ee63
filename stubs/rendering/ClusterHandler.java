/*
 * Stand-in for the map clustering library's render handler: keeps the latest result on the main
 * thread; nothing is rendered.
 */
package rendering;

import android.os.Handler;
import android.os.Looper;

public class ClusterHandler extends Handler {
    public Object config;
    public ClusterResult result;

    public ClusterHandler() {
        super(Looper.getMainLooper());
    }
}
