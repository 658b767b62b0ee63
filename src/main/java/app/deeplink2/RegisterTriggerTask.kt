/*
 * When run, passes the Uri to manager.measurementManager.registerTrigger and ignores any result.
 */
package app.deeplink2

import android.net.Uri

internal class RegisterTriggerTask(val manager: MeasurementManagerFutures, val uri: Uri) {

    suspend fun run() {
        manager.measurementManager.registerTrigger(uri)
    }

}
