/*
 * Stand-in for Play services' IObjectWrapper.Stub: a wrapper around a binder.
 */
package wrapper;

import android.os.IBinder;

public final class ObjectWrapperStub {
    public static ObjectWrapper asInterface(IBinder binder) {
        return binder == null ? null : () -> binder;
    }
}
