/*
 * Waits 15 seconds, then empties the shared event bus queue. The wait only suspends the calling
 * coroutine, and any exception is logged under the queue-clear label.
 */
package app.events

import android.util.Log
import com.calvomex.insights.classes.EventManager
import com.calvomex.insights.classes.ExceptionLogger
import app.queue.EventBus
import kotlinx.coroutines.delay

class SystemEventsQueueClearDelayedTask(private val eventManager: EventManager) {
    suspend fun run() {
        try {
            delay(15000L)
            Log.d(eventManager.tag, "System Events Queue Clear")
            EventBus.clearQueue()
        } catch (e: Exception) {
            ExceptionLogger.logException(e, "System Events Queue Clear")
        }
    }
}
