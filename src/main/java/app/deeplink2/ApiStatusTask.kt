/*
 * Runs the single suspending call manager.measurementManager.getMeasurementApiStatus() and returns
 * its result unchanged.
 */
package app.deeplink2

internal class ApiStatusTask(val manager: MeasurementManagerFutures) {

    suspend fun run(): Any? {
        return manager.measurementManager.getMeasurementApiStatus()
    }
}
