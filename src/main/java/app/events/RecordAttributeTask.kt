/*
 * Records one attribute value for the current customer. run looks up the attribute's stored
 * definition in the local database by name, and logs in with the value first when that definition
 * is marked as an identifier. It skips the post when preferences already hold the same value with
 * a true status flag. Otherwise it stores the value, resets the flag to false and posts the
 * request with the API-key header, leaving the response to a callback built from the manager and
 * the request. Every failure goes to ExceptionLogger, and run simply returns.
 */
package app.events

import android.util.Log
import model.AttributeData
import app.db.PrefsStore
import com.calvomex.insights.classes.AttributeManager
import com.calvomex.insights.classes.`AttributeManager$postAttribute$1$1`
import com.calvomex.insights.classes.EventManager
import com.calvomex.insights.classes.ExceptionLogger
import com.calvomex.insights.classes.CalvomexContext
import com.calvomex.insights.localrespository.AppDatabase
import com.calvomex.insights.networkservices.API.APICalls
import com.calvomex.insights.networkservices.requests.AttributeProperty
import com.calvomex.insights.networkservices.requests.AttributeRequest
import kotlinx.coroutines.delay

/**
 * Looks up the attribute id, logs the user in when needed and posts the attribute value.
 */
class RecordAttributeTask(
    private val manager: AttributeManager,
    private val attribute: AttributeData,
    private val extras: List<AttributeProperty>,
    private val apiCalls: APICalls
) {
    suspend fun run() {
        try {
            // Remote Call - Stage 1 - Attribute Name to Attribute ID Mapping
            val dao = AppDatabase.Companion.getInstance(manager.appContext).attributeDao()

            val attributeName: String = attribute.name
            val attributeValue: String = attribute.value

            val attributes = dao.getByName(attributeName)

            // An unknown attribute name gives no id, so nothing is logged in, stored or posted.
            if (attributes.isEmpty()) {
                return
            }

            // Calvomex Login
            if (attributes[0]!!.shouldSetIdentity) {
                // Login runs only when the value differs from the stored identity. The 3000 ms pause
                // gives the login time before the attribute post goes out.
                if (PrefsStore.getUniqueIdentity() != attributeValue) {
                    EventManager().login(attributeValue, CalvomexContext.context)
                    delay(3000)
                }
            }

            // Remote Call - Stage 2 - Record Attribute based on Attribute ID from Stage 1
            // The post is skipped only when all four checks pass: the id key exists, the status
            // key exists, the value matches and the status is true. For example, the value "a"
            // stored with status false is sent again.
            if (PrefsStore.isKeyContained(attributes[0]!!.id.toString()) &&
                PrefsStore.isKeyContained(attributes[0]!!.id.toString() + "status") &&
                PrefsStore.getGenericKeyDataString(attributes[0]!!.id.toString()) == attribute.value &&
                PrefsStore.getGenericKeyData(attributes[0]!!.id.toString() + "status")
            ) {
                Log.d(manager.tag, "The value of the attribute already captured")
            } else {
                PrefsStore.saveGenericDataString(attributes[0]!!.id.toString(), attribute.value)
                // Because the status starts as false, a repeat of the same value is not treated as
                // captured until something sets this flag to true.
                PrefsStore.saveGenericDataBoolean(attributes[0]!!.id.toString() + "status", false)
                val request = AttributeRequest(
                    PrefsStore.getCustomerId().toString(),
                    attributes[0]!!.id,
                    attribute.value,
                    extras
                )
                // A missing API key makes checkNotNull throw. The error is logged and the request
                // still goes out with an empty header map.
                val headers: Map<String, String> = try {
                    checkNotNull(PrefsStore.getAPIKey())
                    mapOf(
                        "Content-Type" to "application/json",
                        "authorization" to PrefsStore.getAPIKey()!!
                    )
                } catch (e: Exception) {
                    EventManager().exceptionLog(e, "getHeaders")
                    emptyMap()
                }
                apiCalls.postAttribute(
                    headers,
                    request,
                    `AttributeManager$postAttribute$1$1`(manager, request)
                )
            }

        } catch (e: Exception) {
            ExceptionLogger.logException(e, "Attribute Record failed - 1")
        }
    }
}
