/*
 * Stand-in for UiExecutor of Firebase (named m_2 here): only the members that the merged classes
 * use, with plain bodies; it runs each command on the main looper.
 */
package y6;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;

public enum m_2 implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        new Handler(Looper.getMainLooper()).post(command);
    }
}
