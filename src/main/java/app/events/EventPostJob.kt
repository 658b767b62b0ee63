/*
 * Builds one event request from a recorded event and either posts it at once or, when no internet
 * capability is detected, stores it as JSON text for later sync. The event and its property ids
 * are looked up by name and key in the local database, and properties with no stored match are
 * left out. Matched properties are appended to a holder shared with the caller, so the caller sees
 * everything added for this event. A separate final step resets the offline retry counters while
 * stored offline events remain.
 */
package app.events

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Log
import com.google.gson.Gson
import com.calvomex.insights.classes.EventManager
import com.calvomex.insights.classes.ExceptionLogger
import com.calvomex.insights.classes.CalvomexContext
import com.calvomex.insights.networkservices.requests.Event
import com.calvomex.insights.networkservices.requests.EventProperty
import com.calvomex.insights.networkservices.requests.EventRequest
import app.db.InsertStatement
import app.db.PrefsStore
import app.device.DeviceInfo
import entities.EventRequestJson
import app.firebase.EventType
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.EventRecord

class EventPostJob(
    private val context: Context,
    private val eventManager: EventManager,
    private val eventRecord: EventRecord,
    // Shared holder of the properties collected for this event
    private val propertyHolder: Ref.ObjectRef<List<EventProperty>>,
    private val eventName: String,
    private val appContext: Context,
) {
    suspend fun run() {
        try {
            PrefsStore.init(context)
            var isStandardEvents = false

            // getListOfAllEvents is called first whenever the local event table is empty.
            if (EventManager.database.eventDao().getAll().isEmpty()) {
                eventManager.getListOfAllEvents()
            }
            // Codes 1 through 12 are compared with the record name; a match marks a standard
            // event, which only changes the offline branch below.
            for (code in 1..12) {
                if (eventRecord.name == EventType.eventLabel(code)) {
                    Log.d(eventManager.tag, "${eventRecord.name} exist")
                    isStandardEvents = true
                }
            }
            val event = EventManager.database.eventDao().getByName(eventRecord.name)
            // An event name missing from the local table ends the job with nothing posted or
            // stored, and the offline-queue check is skipped.
            if (event.isEmpty()) {
                return
            }
            for ((key, _) in eventRecord.properties) {
                val storedProperties = EventManager.database.eventPropertiesDao().getByEventIdAndKey(event[0].id, key)
                if (storedProperties.isEmpty()) {
                    continue
                }
                // Each value is sent as its toString text paired with the stored property id, so a
                // key "price" holding 9.5 becomes that id with "9.5".
                val eventProperty = EventProperty(storedProperties[0].id, eventRecord.properties[key].toString())
                propertyHolder.element = propertyHolder.element + eventProperty
            }
            val requestEvent =
                Event(event[0].id, propertyHolder.element, eventManager.sessionIdGlobal, null, eventManager.campaignId, eventName)
            val cleanedEvent = requestEvent.copy(
                campaignCustomerInstanceId = requestEvent.campaignCustomerInstanceId.takeIf { it != null },
                campaignId = requestEvent.campaignId.takeIf { it != null },
                name = requestEvent.name.takeIf { it != null },
            )
            // The non-null assertion throws when no customer id is saved; the catch below logs it
            // under "postEventLogic" and the job returns.
            val customerId = PrefsStore.getCustomerId()!!

            val eventRequest = EventRequest(customerId, DeviceInfo.getUniqueDeviceId(CalvomexContext.context), listOf(cleanedEvent))
            // A failure while reading connectivity counts as online, so the post is still
            // attempted.
            val isNetworkAvailable = try {
                val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val network = connectivityManager.activeNetwork
                if (network != null) {
                    val capabilities = connectivityManager.getNetworkCapabilities(network)
                    capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) ?: false
                } else {
                    false
                }
            } catch (e: Exception) {
                ExceptionLogger.logException(e, "getHeaders")
                true
            }
            if (isNetworkAvailable) {
                eventManager.postEventNetworkCall(eventRequest, true, context, appContext)
                return
            } else {
                // When offline and the manager's customerId is empty, nothing is stored and the
                // job returns.
                if (eventManager.customerId.isEmpty()) {
                    Log.d(eventManager.tag, "CustomerId is empty")
                    return
                }
                // The original event is serialized, not the cleaned copy, and stored as JSON text.
                val json = Gson().toJson(requestEvent)
                val offlineEventRow = EventRequestJson(json)
                // Standard events are not stored for offline sync
                if (!isStandardEvents) {
                    withContext(Dispatchers.IO) { (EventManager.database.recordEventDao().secondary as InsertStatement).insert(offlineEventRow) }
                }
            }
        } catch (e: Exception) {
            // Any failure above returns here, so the queue check below runs only on the offline
            // path with a non-empty customerId, whether or not the event was stored.
            eventManager.exceptionLog(e, "postEventLogic")
            return
        }
        try {
            if (EventManager.database.recordEventDao().getRecordEvents().isNotEmpty()) {
                // After more than two sync attempts, for example at attempt 3, the attempt count
                // restarts at 0 and the sync interval is reset to 3000.
                if (eventManager.offlineSyncAttempts > 2) {
                    eventManager.offlineSyncAttempts = 0
                    eventManager.intervalToSyncOfflineEvents = 3000L
                }
                Log.v(eventManager.tag, "Offline event count is ${EventManager.database.recordEventDao().getRecordEvents().size}")
            }
        } catch (e: Exception) {
            eventManager.exceptionLog(e, "postEventLogic")
        }
    }
}
