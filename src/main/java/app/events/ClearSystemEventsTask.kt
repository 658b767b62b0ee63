/*
 * Empties the EventBus queue 15000 ms after run is called. Anything still queued at that moment is
 * dropped, and failures are only logged.
 */
package app.events

import android.util.Log
import app.queue.EventBus
import com.calvomex.insights.classes.EventManager
import com.calvomex.insights.classes.ExceptionLogger
import kotlinx.coroutines.delay

/**
 * Clears the system events queue after a delay.
 */
class ClearSystemEventsTask(
    private val manager: EventManager
) {
    suspend fun run() {
        try {
            delay(15000)
            Log.d(manager.tag, "System Events Queue Clear")
            // The clear does not depend on whether the queued tasks have already run.
            EventBus.clearQueue()
        } catch (e: Exception) {
            ExceptionLogger.logException(e, "System Events Queue Clear")
        }
    }
}
