/*
 * Stand-in for the Flutter engine's PluginRegistry.ActivityResultListener.
 */
package channel;

import android.content.Intent;

public interface ActivityResultHandler {
    boolean handleActivityResult(int requestCode, int resultCode, Intent data);
}
