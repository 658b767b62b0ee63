/*
 * Rebuilds three in-memory lookup maps on the event manager from a server event list, inserting
 * any event or property not yet in the local database. It then saves the maps to preferences and
 * moves on to the attribute step and the install referrer. Each map holds one tracked event's name
 * mapped to its id, plus the names of that event's properties mapped to their ids. A null response
 * or null data throws inside the try and is passed to exceptionLog, which leaves the maps empty.
 */
package app.events

import android.util.Log
import app.db.InsertEventCoroutine
import app.db.InsertEventPropertyCoroutine
import app.db.ParamsBuilder
import app.db.PrefsStore
import entities.EventEntity
import entities.EventPropertyEntity
import com.calvomex.insights.classes.EventManager
import com.calvomex.insights.classes.CalvomexContext
import com.calvomex.insights.networkservices.responses.EventListResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class EventListSaver(
    private val eventManager: EventManager,
    private val response: EventListResponse?
) {
    suspend fun run() {
        try {
            // Clearing first means each run starts from empty maps, so ids from an earlier list
            // never carry over into this one.
            eventManager.mapOfLogEvents.clear()
            eventManager.mapOfAppLaunch.clear()
            eventManager.mapOfAppInstall.clear()
            val calvomexEventMap = response?.data!!
            for (eventModel in calvomexEventMap.values) {
                val model = EventEntity(
                    eventModel.id,
                    eventModel.name
                )
                // An empty lookup result means the event is new; existing rows are left unchanged,
                // not updated.
                val eventIdResult = EventManager.database.eventDao().getById(eventModel.id)
                if (eventIdResult.isEmpty()) {
                    withContext(
                        Dispatchers.IO,
                        InsertEventCoroutine(model, null) as suspend CoroutineScope.() -> Unit
                    )
                }

                // Names must match exactly. The event entry is put here, before its properties are
                // walked, because the property checks below look up this key to find the owning
                // event id.
                if (model.name == "Android Error Log") {
                    eventManager.mapOfLogEvents.put(model.name, model.id)
                }

                if (model.name == "App Launched") {
                    eventManager.mapOfAppLaunch.put(model.name, model.id)
                }

                if (model.name == "Mobile App Installed") {
                    eventManager.mapOfAppInstall.put(model.name, model.id)
                }

                // Example: an event with id 7 named App Launched and one property named screen
                // with id 21 leaves mapOfAppLaunch holding App Launched mapped to 7 and screen
                // mapped to 21.
                val calvomexEventPropertyMap = eventModel.eventProperty
                for ((_, eventPropertyModel) in calvomexEventPropertyMap) {
                    val propertyResult =
                        EventManager.database.eventPropertiesDao().getById(eventPropertyModel.id)
                    // Property ids go into the maps on every run, also for properties already in
                    // the database, so the maps saved below stay complete; only new properties are
                    // inserted.
                    if (eventManager.mapOfLogEvents.containsKey("Android Error Log")) {
                        val id = eventManager.mapOfLogEvents["Android Error Log"]
                        if (eventModel.id == id) {
                            eventManager.mapOfLogEvents.put(
                                eventPropertyModel.name,
                                eventPropertyModel.id
                            )
                        }
                    }

                    if (eventManager.mapOfAppLaunch.containsKey("App Launched")) {
                        val id = eventManager.mapOfAppLaunch["App Launched"]
                        if (eventModel.id == id) {
                            eventManager.mapOfAppLaunch.put(
                                eventPropertyModel.name,
                                eventPropertyModel.id
                            )
                        }
                    }

                    if (eventManager.mapOfAppInstall.containsKey("Mobile App Installed")) {
                        val id = eventManager.mapOfAppInstall["Mobile App Installed"]
                        if (eventModel.id == id) {
                            eventManager.mapOfAppInstall.put(
                                eventPropertyModel.name,
                                eventPropertyModel.id
                            )
                        }
                    }

                    if (propertyResult.isEmpty()) {
                        // The property row stores the owning event id as its last field, which
                        // links it to the event handled above.
                        val propertyModel = EventPropertyEntity(
                            eventPropertyModel.name,
                            eventPropertyModel.id,
                            eventPropertyModel.data_type,
                            eventModel.id
                        )

                        withContext(
                            Dispatchers.IO,
                            InsertEventPropertyCoroutine(propertyModel, null) as suspend CoroutineScope.() -> Unit
                        )
                    }
                }
            }

            Log.d("Map Of Event Log", eventManager.mapOfLogEvents.toString() + "")
            Log.d("Map Of App Launch", eventManager.mapOfAppLaunch.toString() + "")
            Log.d("Map Of App Installed", eventManager.mapOfAppInstall.toString() + "")

            // The maps are saved only after every event has been processed, so preferences receive
            // the complete maps.
            PrefsStore.saveErrorEventToSharedPreferences(eventManager.mapOfLogEvents)
            PrefsStore.saveAppLaunchEventToSharedPreferences(eventManager.mapOfAppLaunch)
            PrefsStore.saveAppInstalledEventToSharedPreferences(eventManager.mapOfAppInstall)
            val eventResult = EventManager.database.eventDao().getAll()
            Log.d(eventManager.tag, "Total events are " + eventResult.size)
            val attributeResult = EventManager.database.attributeDao().getAll()
            // If the attribute table is empty, the manager's getListOfAttribute is called;
            // otherwise callAfterAPISuccess is called.
            if (attributeResult.isEmpty()) {
                eventManager.getListOfAttribute()
            } else {
                eventManager.callAfterAPISuccess()
            }
            // This runs on every pass that reaches here, after either attribute branch.
            ParamsBuilder(CalvomexContext.context).startInstallReferrer()
        } catch (e: Exception) {
            eventManager.exceptionLog(e, "getListOfAllEvents")
        }

    }
}
