/*
 * When run, passes the Uri together with its InputEvent to manager.a.e and returns nothing.
 */
package app.deeplink2

import android.net.Uri
import android.view.InputEvent
import app.deeplink2.d_2

internal class UriEventTask(val manager: d_2, val uri: Uri, val event: InputEvent) {

    suspend fun run() {
        manager.a.e(uri, event)
    }

}
