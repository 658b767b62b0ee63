/*
 * Runs the same recent-install check after a 2000 ms pause, but takes the context from the manager
 * and queues a SendEventJob. The job is built with 1 on first detection, when the flag is absent
 * and then written as true, and with 0 when the flag exists and is false. A true flag queues
 * nothing, and no follow-up tasks are started.
 */
package app.events

import android.util.Log
import app.db.PrefsStore
import app.device.DeviceInfo
import app.queue.EventBus
import com.calvomex.insights.classes.EventManager
import com.calvomex.insights.classes.ExceptionLogger
import kotlinx.coroutines.delay

/**
 * Queues the "Mobile App Installed" event for a recent install, using the manager's context.
 */
class DetectAppInstallSimpleTask(
    private val manager: EventManager
) {
    suspend fun run() {
        try {
            delay(2000)

            try {
                Log.d(manager.tag, "Detecting App install")
                // If the device is not recently installed, no event is queued and the flag is left
                // untouched.
                if (DeviceInfo.isRecentlyInstalled(manager.context)) {
                    if (PrefsStore.isKeyContained("app_install_by_first_time_calvomex")) {
                        if (!PrefsStore.getGenericKeyData("app_install_by_first_time_calvomex")) {
                            EventBus.enqueue("Mobile App Installed", SendEventJob(manager, 0))
                        }
                    } else {
                        PrefsStore.saveGenericDataBoolean("app_install_by_first_time_calvomex", true)
                        EventBus.enqueue("Mobile App Installed", SendEventJob(manager, 1))
                    }
                }
            } catch (e: Exception) {
                ExceptionLogger.logException(e, "Detecting App install")
            }

        } catch (e: Exception) {
            ExceptionLogger.logException(e, "Detecting App install")
        }
    }
}
