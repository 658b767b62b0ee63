/*
 * When run, passes the Uri to manager.a.i and ignores any result.
 */
package app.deeplink2

import android.net.Uri
import app.deeplink2.d_2

internal class UriTask(val manager: d_2, val uri: Uri) {

    suspend fun run() {
        manager.a.i(uri)
    }

}
