/*
 * Reads the stored notification instance ids as one comma-separated string and posts a
 * Notification Viewed event for each id in turn, with a one-second pause between posts. An error
 * is logged and stops any remaining posts.
 */
package app.events

import android.util.Log
import app.db.PrefsStore
import com.calvomex.insights.classes.EventManager
import com.calvomex.insights.classes.ExceptionLogger
import com.calvomex.insights.classes.CalvomexContext
import kotlinx.coroutines.delay

class NotificationViewedSender(private val eventManager: EventManager) {
    suspend fun run() {
        try {
            val notificationInstances = PrefsStore.getNotificationInstances()
            if (!notificationInstances.isNullOrEmpty()) {
                val notificationIds =
                    notificationInstances.split(",").toList()
                for (value in notificationIds) {
                    val notificationInstanceId = value
                    Log.v(
                        eventManager.tag,
                        "Current Notification Instance Value call $notificationInstanceId "
                    )
                    // Each id is posted through a newly created manager, not through the one held
                    // by this task.
                    val manager = EventManager()
                    manager.postEventInternal(
                        "Notification Viewed",
                        "",
                        "view",
                        "",
                        CalvomexContext.context,
                        notificationInstanceId
                    )
                    delay(1000L)//Notification Viewed Delay
                }
            }
        } catch (e: Exception) {
            ExceptionLogger.logException(e, "Detecting App install")
        }
    }
}
