/*
 * Stand-in for the Flutter firebase_messaging plugin's permission manager.
 */
package messaging;

import android.app.Activity;

import callbacks.ResultCallback;
import errors.ErrorCallback;

public interface PermissionManager {
    void requestPermissions(Activity activity, ResultCallback onResult, ErrorCallback onError);
}
