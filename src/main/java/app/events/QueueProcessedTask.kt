/*
 * After the configured launch trigger delay, queues an App Launched job with code 5 on the event
 * bus and then asks the event manager to process its queue. Failures are logged.
 */
package app.events

import android.util.Log
import com.calvomex.insights.classes.EventManager
import com.calvomex.insights.classes.ExceptionLogger
import app.queue.EventBus
import state.AppState
import kotlinx.coroutines.delay

class QueueProcessedTask(private val eventManager: EventManager) {

    suspend fun run() {
        try {
            delay(AppState.APP_LAUNCH_TRIGGER_TIME)
            Log.d(eventManager.tag, "Queue Processed")
            Log.d(
                eventManager.tag,
                "APP_LAUNCH_TRIGGER_TIME " + AppState.APP_LAUNCH_TRIGGER_TIME
            )
            // The launch job is added first, so it is already on the bus when processing is
            // requested.
            val launchEvent = SendEventJob(eventManager, 5)
            EventBus.enqueue("App Launched", launchEvent)
            eventManager.processQueue()
        } catch (e: Exception) {
            ExceptionLogger.logException(e, "Queue Processed")
        }
    }
}
