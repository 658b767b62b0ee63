/*
 * When run, passes the Uri together with its InputEvent to manager.measurementManager.registerSource
 * and returns nothing.
 */
package app.deeplink2

import android.net.Uri
import android.view.InputEvent

internal class RegisterSourceTask(val manager: MeasurementManagerFutures, val uri: Uri, val event: InputEvent) {

    suspend fun run() {
        manager.measurementManager.registerSource(uri, event)
    }

}
