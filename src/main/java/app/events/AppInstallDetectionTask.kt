/*
 * Decides, a short while after start, whether to queue a Mobile App Installed job on the shared
 * event bus. It uses a device check and a stored first-install flag, then schedules the bus queue
 * to be cleared 15 seconds later. Any failure inside run is logged rather than thrown.
 */
package app.events

import android.util.Log
import app.db.PrefsStore
import app.device.DeviceInfo
import com.calvomex.insights.classes.EventManager
import com.calvomex.insights.classes.ExceptionLogger
import app.queue.EventBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AppInstallDetectionTask(private val eventManager: EventManager) {
    suspend fun run() {
        try {
            // The 2-second wait suspends the calling coroutine; it does not block the thread.
            delay(2000L)
            Log.d(eventManager.tag, "Detecting App install")
            val appInstalled = DeviceInfo.isRecentlyInstalled(eventManager.context)
            if (appInstalled) {
                // If the flag is absent, this is the first detection, so the flag is stored as
                // true and a job with code 4 is queued. If the flag is present, a job with code 3
                // is queued only when the stored value is false, so a later run after the flag was
                // set queues nothing.
                if (PrefsStore.isKeyContained("app_install_by_first_time_calvomex")) {
                    val appInstall =
                        PrefsStore.getGenericKeyData("app_install_by_first_time_calvomex")
                    if (!appInstall) {
                        val installEvent = SendEventJob(eventManager, 3)
                        EventBus.enqueue("Mobile App Installed", installEvent)
                    }
                } else {
                    PrefsStore.saveGenericDataBoolean("app_install_by_first_time_calvomex", true)
                    val installEvent = SendEventJob(eventManager, 4)
                    EventBus.enqueue("Mobile App Installed", installEvent)
                }
                // These launches use fresh scopes, so they outlive run and are not cancelled along
                // with its caller.
                CoroutineScope(Dispatchers.Main).launch {
                    delay(15000)
                    Log.d(eventManager.tag, "System Events Queue Clear")
                    EventBus.clearQueue()

                }
                CoroutineScope(Dispatchers.IO).launch {
                    delay(15000)
                }
                CoroutineScope(Dispatchers.Main).launch {
                    try {
                        delay(15000)
                        Log.d(eventManager.tag, "System Events Queue Clear")
                        EventBus.clearQueue()
                    } catch (e: Exception) {
                        ExceptionLogger.logException(e, "System Events Queue Clear")
                    }

                }
            }
        } catch (e: Exception) {
            ExceptionLogger.logException(e, "Detecting App install")
        }
    }
}
