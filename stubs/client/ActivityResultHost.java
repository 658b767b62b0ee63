/*
 * Stand-in for Play services' lifecycle fragment that starts activities for a result.
 */
package client;

import android.content.Intent;

public interface ActivityResultHost {
    void startActivityForResult(Intent intent, int requestCode);
}
