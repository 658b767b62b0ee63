/*
 * Handles a tap on a notification: it records a "Notification Clicked" event for the stored
 * customer instance id, then after a two-second delay opens either a stored deep link or the app's
 * launch activity. onReceive calls postNotificationView first, then holds the broadcast open with
 * goAsync while a main-thread handler and coroutine choose where to go. PrefsStore decides the
 * path: whether the deep link key is present and whether the stored link is empty. A link that no
 * activity opens as is gets retried as an http URL through openInBrowser, which falls back to the
 * launch activity.
 */
package com.calvomex.insights.firebaseservices

import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.calvomex.insights.classes.EventManager
import com.calvomex.insights.classes.ExceptionLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.db.PrefsStore

class NotificationClickReceiver : BroadcastReceiver() {

    /**
     * The log tag is the simple name of FireBaseMessagingService, not of this receiver, so this
     * class's messages appear under that tag.
     */
    private val className = FireBaseMessagingService::class.simpleName

    override fun onReceive(context: Context?, intent: Intent?) {
        try {
            Log.d("NotificationClickReceiver", "Notification click capture")

            val customerInstanceId = PrefsStore.getCustomerInstanceId()
            // Both values are forced non-null; if either is null the exception goes to the outer
            // catch before goAsync, so no event is posted and nothing is opened.
            postNotificationView(context!!, customerInstanceId!!)
            // Keeps the broadcast open until the delayed work below is done (null when onReceive is
            // called directly).
            val pendingResult = goAsync()
            // The delayed block runs 2000 ms later on the main thread; goAsync above is what lets
            // it finish after onReceive has returned.
            Handler(Looper.getMainLooper()).postDelayed({
                // Opens the stored deep link if there is one, otherwise launches the app
                CoroutineScope(Dispatchers.Main).launch {
                    // The key's presence, not its value, picks the branch: absent means a plain
                    // app launch, present means the stored link is tried, and an empty stored link
                    // falls back to a launch that also carries the customer instance id.
                    if (!PrefsStore.isKeyContained("DEEP_LINK_NOTIFICATION_calvomex")) {
                        try {
                            val packageName = context?.applicationInfo?.packageName
                            val packageManager = context?.applicationContext?.packageManager
                            // This first lookup only checks that a launch activity exists; the
                            // intent actually started is fetched again on the next lines.
                            val intent: Intent? =
                                packageManager?.getLaunchIntentForPackage(packageName!!)
                            if (intent != null) {
                                val launchIntent = packageManager!!.getLaunchIntentForPackage(packageName!!)
                                launchIntent?.putExtra("NOTIFICATION", "CLICKED")
                                // NEW_TASK is needed to start an activity from a receiver's
                                // context, and CLEAR_TASK clears the app's existing task so the
                                // launch activity starts as its root.
                                launchIntent?.flags =
                                    Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                context.startActivity(launchIntent)
                            }
                        } catch (e: java.lang.Exception) {
                            Log.d(className, "Activity not found $e")
                        }
                    } else {
                        if (PrefsStore.getDeepLink()!!.isNotEmpty()) {
                            Log.d(className, "Deep link found !!")
                            try {
                                val myIntent = Intent(Intent.ACTION_VIEW)
                                myIntent.data = Uri.parse(PrefsStore.getDeepLink()!!)
                                myIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                // A successful start here leaves the deep link key in place;
                                // within this class the key is removed only by openInBrowser after
                                // its own successful start.
                                context.startActivity(myIntent)
                            } catch (e: Exception) {
                                Log.d(className, "Deep Link Activity not found $e")

                                var url = PrefsStore.getDeepLink()!!
                                // Only a link without a scheme of its own, such as
                                // "www.example.com/offer", is opened as http.
                                if (!Regex("^[A-Za-z][A-Za-z0-9+.-]*://").containsMatchIn(url)) {
                                    url = "http://$url"
                                }
                                val deepLink = Uri.parse(url)
                                openInBrowser(context, deepLink)
                            }
                        } else {
                            try {
                                val packageName = context?.applicationInfo?.packageName
                                val packageManager = context?.applicationContext?.packageManager
                                val intent: Intent? =
                                    packageManager?.getLaunchIntentForPackage(packageName!!)
                                if (intent != null) {
                                    val launchIntent =
                                        packageManager!!.getLaunchIntentForPackage(packageName!!)
                                    launchIntent?.putExtra("NOTIFICATION", "CLICKED")
                                    // customerInstanceId is the value read at the start of
                                    // onReceive, so removing keys in postNotificationView does not
                                    // change what is sent here.
                                    launchIntent?.putExtra("customerInstanceId", customerInstanceId)
                                    launchIntent?.flags =
                                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                    context.startActivity(launchIntent)
                                }
                            } catch (e: java.lang.Exception) {
                                Log.d(className, "Activity not found $e")
                            }
                        }
                    }
                    // Ends the broadcast held open by goAsync; the safe call skips it when goAsync
                    // returned null.
                    pendingResult?.finish()
                }
            }, 2000)

        } catch (e: Exception) {
            ExceptionLogger.logException(e, "onReceive NotificationClickReceiver")
        }
    }

    /**
     * Opens the URI in whatever activity handles ACTION_VIEW; on success it removes the deep link
     * key so later clicks take the plain launch path in onReceive, and on failure it starts the
     * app's launch activity with its parent stack.
     */
    private fun openInBrowser(context: Context, deepLink: Uri) {
        try {
            val browserIntent = Intent(Intent.ACTION_VIEW, deepLink)
            browserIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(browserIntent)
            PrefsStore.removeKey("DEEP_LINK_NOTIFICATION_calvomex")
        } catch (e: Exception) {
            Log.d(className, "Activity not found $e")
            val packageName = context.applicationInfo?.packageName
            val intent = context.applicationContext?.packageManager!!.getLaunchIntentForPackage(packageName!!)
            // Nothing opens the link, so the app's launch activity is opened through this
            // PendingIntent instead.
            val notificationStackBuilder = TaskStackBuilder.create(context)
            notificationStackBuilder.addNextIntentWithParentStack(intent)
            // Request code 0 with FLAG_UPDATE_CURRENT reuses a matching PendingIntent and replaces
            // its extras; Android 12 and later require FLAG_IMMUTABLE or FLAG_MUTABLE to be given.
            val resultPendingIntent = notificationStackBuilder.getPendingIntent(
                0, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            // send() starts the stack at once from the receiver, and the original failure is then
            // logged through EventManager.
            resultPendingIntent.send()
            EventManager().exceptionLog(e, "openInBrowser")
        }
    }

    /**
     * Posts the click event with the given id, then removes the "customer_instance_id_calvomex"
     * key, logging whether it exists before and after. Any exception is caught and logged here, so
     * onReceive still goes on to open the app or link.
     */
    private fun postNotificationView(context: Context, customerInstanceId:String) {

        try {
            Log.d(className, "Notification Click Called CustomerInstanceId $customerInstanceId")
            EventManager().postEventInternal("Notification Clicked", "", "click", "", context, customerInstanceId)
            Log.d(className, "Notification Click Called CustomerInstanceId ${PrefsStore.isKeyContained("customer_instance_id_calvomex")}")
            PrefsStore.removeKey("customer_instance_id_calvomex")
            Log.d(className, "Notification Click Called CustomerInstanceId ${PrefsStore.isKeyContained("customer_instance_id_calvomex")}")


        } catch (e: Exception) {
            ExceptionLogger.logException(e, "postNotificationView")
        }

    }


}
