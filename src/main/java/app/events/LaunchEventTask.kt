/*
 * Waits AppState.APP_LAUNCH_TRIGGER_TIME, queues the launch event as an InstallEventTask built
 * with the given context and 5, then tells the manager to process the queue. Any failure is
 * logged, and the later steps are skipped.
 */
package app.events

import android.content.Context
import android.util.Log
import state.AppState
import app.queue.EventBus
import com.calvomex.insights.classes.EventManager
import com.calvomex.insights.classes.ExceptionLogger
import kotlinx.coroutines.delay

/**
 * Waits for the launch trigger time, queues "App Launched" and processes the event queue.
 */
class LaunchEventTask(
    private val manager: EventManager,
    private val context: Context
) {
    suspend fun run() {
        try {
            delay(AppState.APP_LAUNCH_TRIGGER_TIME)
            Log.d(manager.tag, "Queue Processed")
            Log.d(manager.tag, "APP_LAUNCH_TRIGGER_TIME " + AppState.APP_LAUNCH_TRIGGER_TIME)

            // The event is queued before processQueue so it is already waiting when processing
            // starts.
            EventBus.enqueue("App Launched", InstallEventTask(context, 5))

            manager.processQueue()
        } catch (e: Exception) {
            ExceptionLogger.logException(e, "Queue Processed")
        }
    }
}
