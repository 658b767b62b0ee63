/*
 * After a 2000 ms pause, checks for a recent install and queues the install event. On first
 * detection, when the flag is absent, it writes the flag as true and queues the task built with 4;
 * when the flag exists and is false, it queues the task built with 3. Only on a recent install
 * does it then start three separate coroutines: RepeatInstallCheckTask on Main, ProcessQueueTask on IO
 * and ClearSystemEventsTask on Main.
 */
package app.events

import android.content.Context
import android.util.Log
import app.db.PrefsStore
import app.device.DeviceInfo
import app.queue.EventBus
import com.calvomex.insights.classes.EventManager
import com.calvomex.insights.classes.ExceptionLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Queues the install event for a recent install and starts the follow-up install, queue and clear tasks.
 */
class DetectAppInstallTask(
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
                            EventBus.enqueue("Mobile App Installed", InstallEventTask(context, 3))
                        }
                    } else {
                        PrefsStore.saveGenericDataBoolean("app_install_by_first_time_calvomex", true)
                        EventBus.enqueue("Mobile App Installed", InstallEventTask(context, 4))
                    }
                    // Each launch uses a new CoroutineScope, so run returns without waiting and
                    // these jobs are not tied to the caller. RepeatInstallCheckTask repeats the install
                    // check after its own pause, and what it queues depends on the flag this run
                    // may have just written.
                    CoroutineScope(Dispatchers.Main).launch {
                        RepeatInstallCheckTask(manager, context).run()
                    }
                    CoroutineScope(Dispatchers.IO).launch {
                        ProcessQueueTask(manager, context).run()
                    }
                    // The clear fires about 15000 ms after launch, so its effect on the queue
                    // depends on how that compares with ProcessQueueTask's trigger delay.
                    CoroutineScope(Dispatchers.Main).launch {
                        ClearSystemEventsTask(manager).run()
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
