/*
 * After a 2000 ms pause, queues the install event on EventBus when the device reports a recent
 * install. The stored preferences flag chooses the task: if the flag is absent, it is written as
 * true and an InstallEventTask built with 1 is queued. If the flag is present and false, the task
 * built with 0 is queued, and if it is true nothing is queued.
 */
package app.events

import android.content.Context
import android.util.Log
import app.db.PrefsStore
import app.device.DeviceInfo
import app.queue.EventBus
import com.calvomex.insights.classes.EventManager
import com.calvomex.insights.classes.ExceptionLogger
import kotlinx.coroutines.delay

/**
 * Queues the "Mobile App Installed" event for a recent install that was not reported yet.
 */
class RepeatInstallCheckTask(
    private val manager: EventManager,
    private val context: Context
) {
    suspend fun run() {
        try {
            delay(2000)

            try {
                Log.d(manager.tag, "Detecting App install")
                if (DeviceInfo.isRecentlyInstalled(context)) {
                    if (PrefsStore.isKeyContained("app_install_by_first_time_calvomex")) {
                        if (!PrefsStore.getGenericKeyData("app_install_by_first_time_calvomex")) {
                            EventBus.enqueue("Mobile App Installed", InstallEventTask(context, 0))
                        }
                    } else {
                        // The flag is written before the enqueue, so any later run on a recently
                        // installed device finds it true and queues nothing.
                        PrefsStore.saveGenericDataBoolean("app_install_by_first_time_calvomex", true)
                        EventBus.enqueue("Mobile App Installed", InstallEventTask(context, 1))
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
