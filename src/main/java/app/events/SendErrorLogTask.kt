/*
 * Sends one error message to the server as a log event. run replaces the manager's in-memory
 * log-event map with the copy held in preferences and reads from it the event id and the optional
 * error-message property id. It then builds a single-event request tagged with the manager's
 * session id and passes it to the manager's log-event post call. If the map has no entry for the
 * event, nothing is sent, and any failure is logged and swallowed.
 */
package app.events

import android.util.Log
import app.db.PrefsStore
import app.device.DeviceInfo
import com.calvomex.insights.classes.EventManager
import com.calvomex.insights.classes.CalvomexContext
import com.calvomex.insights.networkservices.requests.Event
import com.calvomex.insights.networkservices.requests.EventProperty
import com.calvomex.insights.networkservices.requests.EventRequest

/**
 * Reloads the log event ids and posts the error message as an "Android Error Log" event.
 */
class SendErrorLogTask(
    private val manager: EventManager,
    private val errorMessage: String
) {
    suspend fun run() {
        try {
            manager.mapOfLogEvents.clear()
            // The !! throws when no map is stored, and the catch below turns that into a verbose
            // log with no request sent. A non-numeric stored id fails the same way at toInt.
            manager.mapOfLogEvents = PrefsStore.getErrorEventMapFromSharedPreferences()!!

            Log.d(manager.tag, "session id post " + manager.sessionIdGlobal)

            val properties = ArrayList<EventProperty>()

            // Only the event key decides whether anything is sent. The property is optional, so
            // the event can go out with an empty property list.
            if (manager.mapOfLogEvents.containsKey("Android Error Log")) {
                if (manager.mapOfLogEvents.containsKey("error-message")) {
                    properties.add(EventProperty(manager.mapOfLogEvents["error-message"]!!.toInt(), errorMessage))
                }
            } else {
                return
            }

            val event = Event(
                manager.mapOfLogEvents["Android Error Log"]!!.toInt(),
                properties,
                manager.sessionIdGlobal,
                "",
                "",
                null
            )
            val cleanedEvent = event.copy(
                campaignId = event.campaignId.takeIf { it != null },
                campaignCustomerInstanceId = event.campaignCustomerInstanceId.takeIf { it != null },
                name = event.name.takeIf { it != null }
            )

            manager.postLogEventNetworkCall(
                EventRequest(
                    PrefsStore.getCustomerId()!!,
                    DeviceInfo.getUniqueDeviceId(CalvomexContext.context),
                    listOf(cleanedEvent)
                )
            )

        } catch (e: Exception) {
            Log.v("Event Failed", "Logger Event Failed")
        }
    }
}
