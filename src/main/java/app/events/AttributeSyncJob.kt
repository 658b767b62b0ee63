/*
 * Copies the attributes from a server list response into the local attribute table, inserting only
 * ids that are not stored yet, then logs the stored total and calls the event manager's
 * post-success step. Any exception, including a null response or null data hitting the non-null
 * assertion, is reported under "getListOfAttribute", and the success step is then skipped.
 */
package app.events

import android.util.Log
import app.db.InsertStatement
import com.calvomex.insights.classes.EventManager
import com.calvomex.insights.networkservices.responses.AttributeListResponse
import entities.AttributeEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import state.AppState

class AttributeSyncJob(
    private val attributeListResponse: AttributeListResponse?,
    private val eventManager: EventManager,
) {
    suspend fun run() {
        try {
            // The map keys are ignored; each value supplies the id, name and should_set_identity
            // flag.
            for ((_, value) in attributeListResponse?.data!!) {
                val attributeEntity = AttributeEntity(value.id, value.name, value.should_set_identity)
                // Only attributes that are not stored yet get inserted
                if (EventManager.database.attributeDao().getById(value.id).isEmpty()) {
                    withContext(Dispatchers.IO) { (EventManager.database.attributeDao().insertAdapter as InsertStatement).insert(attributeEntity) }
                }
            }
            Log.d(eventManager.tag, "Total attributes are ${EventManager.database.attributeDao().getAll().size}")
            Log.d(eventManager.tag, "App launched = ${AppState.appLaunched}")
            eventManager.callAfterAPISuccess()
        } catch (e: Exception) {
            eventManager.exceptionLog(e, "getListOfAttribute")
        }
    }
}
