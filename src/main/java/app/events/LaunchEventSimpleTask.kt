/*
 * After the APP_LAUNCH_TRIGGER_TIME delay, queues the launch event as a SendEventJob built with
 * the manager and 2, then has the manager process the queue. No Context is passed in, and failures
 * are only logged.
 */
package app.events

import android.util.Log
import state.AppState
import app.queue.EventBus
import com.calvomex.insights.classes.EventManager
import com.calvomex.insights.classes.ExceptionLogger
import kotlinx.coroutines.delay

/**
 * Waits for the launch trigger time, queues "App Launched" through the manager and processes the event queue.
 */
class LaunchEventSimpleTask(
    private val manager: EventManager
) {
    suspend fun run() {
        try {
            delay(AppState.APP_LAUNCH_TRIGGER_TIME)
            Log.d(manager.tag, "Queue Processed")
            Log.d(manager.tag, "APP_LAUNCH_TRIGGER_TIME " + AppState.APP_LAUNCH_TRIGGER_TIME)

            // The event is enqueued first so that processQueue finds it already waiting.
            EventBus.enqueue("App Launched", SendEventJob(manager, 2))

            manager.processQueue()
        } catch (e: Exception) {
            ExceptionLogger.logException(e, "Queue Processed")
        }
    }
}
