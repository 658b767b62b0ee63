/*
 * Handles Firebase Cloud Messaging pushes of type app_sdk. For each one it records a "Notification
 * Viewed" event, keeps the campaign instance id, builds a tap target, and then shows a
 * notification. onMessageReceived does the bookkeeping and builds the PendingIntent, then hands
 * both to createNotification, which reads the title, body, image, sound and actions from the same
 * data map. A channel is created once for each custom sound, and its id is kept in the preference
 * store together with a running channel counter. Several fields on the service carry values
 * between the two methods and from one message to the next, so the order in which they are
 * assigned matters.
 */
package com.calvomex.insights.firebaseservices

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.calvomex.insights.classes.EventManager
import com.calvomex.insights.classes.ExceptionLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONArray
import app.db.PrefsStore.getGenericKeyDataString
import app.db.PrefsStore.getNotificationInstances
import app.db.PrefsStore.isKeyContained
import app.db.PrefsStore.isNotificationViewed
import app.db.PrefsStore.saveCustomerInstanceId
import app.db.PrefsStore.saveNotificationInstances
import app.db.PrefsStore.saveGenericDataString
import app.db.PrefsStore.saveGenericDataBoolean
import app.db.PrefsStore.saveNotificationViewed
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

class FireBaseMessagingService : FirebaseMessagingService() {
    /**
     * Used as the log tag for most messages in this class; simpleName is nullable, hence the
     * String? type.
     */
    private val className: String? = FireBaseMessagingService::class.simpleName
     /**
      * These fields live on the service instance, so a value set while handling one message stays
      * until a later message reassigns it. deepLink holds the raw notificationAction, or the first
      * entry of actions, from the latest message that had one.
      */
     private var deepLink: String =""
     /**
      * Intent extra key under which keyValuePairObject is handed to the launched activity, for
      * both the deep-link intent and the launch intent.
      */
     private val KEY_VALUE_PAIR: String = "keyValuePair"
    /**
     * Set in onMessageReceived before createNotification runs. It is empty when the message has no
     * keyValuePairs or a blank one.
     */
    private var keyValuePairObject :String =""
    /**
     * Channel id passed to every NotificationCompat.Builder. It is assigned only inside the
     * Android O and later block of createNotification and starts out empty.
     */
    private var selectChannelID:String ="";
    /**
     * Name of a raw resource, without extension, that becomes the channel sound URI. It is
     * reassigned for every message that has a data map.
     */
    private var notificationSound=""
    /**
     * Last channel name generated from the stored counter; it is written only when a new sound
     * channel is created.
     */
    private var channelName:String=""

    // Builds and shows the notification from the message data
    private fun createNotification(remoteMessage: RemoteMessage, pendingIntent: PendingIntent?) {
        val notificationManager: NotificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        Log.d("remote data : ", "" + remoteMessage)

        try {
            var image = ""
            var title = ""
            var body = ""
            var notificationAction = ""
            var actionTitle = ""
            var subtitle = ""

            // Absent or blank text fields become empty strings, so the builder never receives null
            // text.
            remoteMessage.data?.let { data ->
               title = data.getOrDefault("title", null).let {
                    if (it.isNullOrBlank()) "" else it
                }
               subtitle = data.getOrDefault("subtitleMessage", null).let {
                    if (it.isNullOrBlank()) "" else it
                }
               body = data.getOrDefault("body", null).let {
                    if (it.isNullOrBlank()) "" else it
                }
                // Any present image value is kept as is. An empty value later makes
                // getBitmapFromUrl return null, which selects the text-only layout.
                image= if (data.getOrDefault("image", null) != null) {
                    val imageUrl = data.getOrDefault("image", null).toString()
                    Log.d(className, "url = $imageUrl")
                    imageUrl
                } else {
                    ""
                }

                // The value must name a file in the app's raw resources, because it is turned into
                // an android.resource URI when the channel is created.
                if (data.getOrDefault("notificationSound", null) != null)
                {
                    notificationSound = data.getOrDefault("notificationSound", null).toString()
                    Log.d(className, "notificationSound = $notificationSound")
                } else {
                    // A message without a sound uses the default channel, not the sound of the
                    // message before it.
                    notificationSound = ""
                }
                notificationAction = data.getOrDefault("notificationAction", null).let {
                    if (it.isNullOrBlank()) "" else it
                }

                if(notificationAction.isNotEmpty()){
                    deepLink = notificationAction
                    val uri: Uri = Uri.parse(notificationAction)
                    Intent(Intent.ACTION_VIEW, uri)
                }

                val actionsString= data.getOrDefault("actions", null).let {
                    if (it.isNullOrBlank()) "" else it
                }

                if (actionsString.isNotEmpty()) {
                    val actionsJsonArray = JSONArray(data.getOrDefault("actions", null))
                    if (actionsJsonArray.length() > 0) {
                        val firstAction = actionsJsonArray.getJSONObject(0)
                        notificationAction = firstAction.getString("action")
                        actionTitle = firstAction.getString("title")
                        deepLink = notificationAction ?: ""
                        Log.d(className, "Action: $notificationAction, Title: $actionTitle")
                    }
                }
            }
            // Creating Notification Channel
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Channels exist only from Android O, and a channel's sound cannot be changed once
                // it is created. That is why each distinct sound name gets its own channel,
                // created only the first time that name is seen.
                val notificationChannel: NotificationChannel

                 if(notificationSound.isNotEmpty())
                 {
                     val uri : Uri? = Uri.parse("android.resource://" + applicationInfo.packageName + "/raw/"+ notificationSound)
                      if(uri!=null)
                      {

                          // The preference store maps each sound name to its channel id. A known
                          // sound skips creation here and reuses the stored id when
                          // selectChannelID is set below.
                          if (!isKeyContained(notificationSound))
                          {
                              if (isKeyContained("CHANNEL_NUMBER_CALVOMEX")) {
                                  // Channel names come from a stored counter. With
                                  // CHANNEL_NUMBER_CALVOMEX at "2", a new sound gets "CALVOMEX-3", the
                                  // counter becomes "3", and the sound name is stored with the
                                  // value "CALVOMEX-3".
                                  val nextSoundNumber = (getGenericKeyDataString("CHANNEL_NUMBER_CALVOMEX")!!.toInt() + 1)
                                  channelName = "CALVOMEX-$nextSoundNumber"
                                  saveGenericDataString("CHANNEL_NUMBER_CALVOMEX", nextSoundNumber.toString())
                                  saveGenericDataString(notificationSound, channelName)
                              } else {
                                  // The first custom sound starts the counter at 1, so its channel
                                  // is "CALVOMEX-1".
                                  saveGenericDataString("CHANNEL_NUMBER_CALVOMEX", "1")
                                  channelName = "CALVOMEX-1"
                                  saveGenericDataString(notificationSound,"CALVOMEX-1")
                              }
                              // The generated name serves as both the channel id and the name the
                              // user sees in system settings.
                              notificationChannel= NotificationChannel(channelName,channelName, NotificationManager.IMPORTANCE_HIGH)
                              val audioAttributes: AudioAttributes = AudioAttributes.Builder()
                                  .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                                  .build()
                              notificationChannel.setSound(uri, audioAttributes);
                              notificationManager.createNotificationChannel(notificationChannel)
                          }
                      }
                     else{
                         // Default channel without a custom sound. Creating a channel whose id
                         // already exists keeps the existing channel, so repeating this call for
                         // every message does not reset it.
                         notificationChannel = NotificationChannel(CHANNEL_ID, "Calvomex", NotificationManager.IMPORTANCE_HIGH)
                         notificationManager.createNotificationChannel(notificationChannel)
                     }
                 }
                else{
                     // Same default channel as above, used when the message names no sound.
                     notificationChannel = NotificationChannel(CHANNEL_ID, "Calvomex", NotificationManager.IMPORTANCE_HIGH)
                     notificationManager.createNotificationChannel(notificationChannel)
                }

                // A sound mapped earlier posts on its stored channel id; no sound, or an unmapped
                // one, falls back to CHANNEL_ID.
                selectChannelID = if(notificationSound.isNotEmpty() && isKeyContained(notificationSound )) {
                    getGenericKeyDataString(notificationSound)!!
                } else{
                    CHANNEL_ID
                }
            }

            // The app icon is the default small icon. A stored notification_icon_calvomex value must
            // be an integer resource id.
            var iconFromSharedPref = applicationInfo.icon
            // A stored value that is not an integer makes toInt throw; the outer catch logs it and
            // nothing is shown.
            if (isKeyContained("notification_icon_calvomex")) {
                iconFromSharedPref = getGenericKeyDataString("notification_icon_calvomex")!!.toInt()
            }

            val builder: NotificationCompat.Builder
            // The image decides the layout: a URL that downloads and decodes to a bitmap gives a
            // big-picture notification, anything else the big-text one. Each getBitmapFromUrl call
            // in this block opens its own connection and downloads the image again.
            if (getBitmapFromUrl(image) != null) {
                // With no PendingIntent the notification has no tap action and no button.
                if (pendingIntent == null) {
                    builder = NotificationCompat.Builder(this@FireBaseMessagingService, selectChannelID)
                    builder.setSmallIcon(iconFromSharedPref);
                    builder.setContentTitle(title)
                    builder.setContentText(body)
                    builder.setSubText(subtitle)
                    builder.setLargeIcon(getBitmapFromUrl(image))
                    // PRIORITY_DEFAULT is priority 0. Image notifications use it, while
                    // text-only notifications use PRIORITY_HIGH.
                    builder.setPriority(NotificationCompat.PRIORITY_DEFAULT)
                    val bigPictureStyle = NotificationCompat.BigPictureStyle()
                    bigPictureStyle.bigPicture(getBitmapFromUrl(image))
                    // Passing null hides the large icon in the expanded view, so the picture does
                    // not appear twice when expanded.
                    bigPictureStyle.bigLargeIcon(null as Bitmap?)
                    builder.setStyle(bigPictureStyle)
                    builder.setAutoCancel(true)
                } else if (!notificationAction.isNullOrBlank() && !actionTitle.isNullOrBlank()) {
                    //call when has deep
                    val action = NotificationCompat.Action.Builder(null, actionTitle, pendingIntent).build()
                    // The button reuses the PendingIntent used for the content tap, so both open
                    // the target built in onMessageReceived, not the action value read from
                    // actions.
                    builder = NotificationCompat.Builder(this@FireBaseMessagingService, selectChannelID)
                    builder.setSmallIcon(iconFromSharedPref);
                    builder.setContentTitle(title)
                    builder.setSubText(subtitle)
                    builder.setContentText(body)
                    builder.addAction(action)
                    builder.setLargeIcon(getBitmapFromUrl(image))
                    builder.setPriority(NotificationCompat.PRIORITY_DEFAULT)
                    builder.setContentIntent(pendingIntent)
                    builder.setLargeIcon(getBitmapFromUrl(image))
                    val bigPictureStyle = NotificationCompat.BigPictureStyle()
                    bigPictureStyle.bigPicture(getBitmapFromUrl(image))
                    bigPictureStyle.bigLargeIcon(null as Bitmap?)
                    builder.setStyle(bigPictureStyle)
                    builder.setAutoCancel(true)
                } else {
                    builder = NotificationCompat.Builder(this@FireBaseMessagingService, selectChannelID)
                    builder.setSmallIcon(iconFromSharedPref);
                    builder.setContentTitle(title)
                    builder.setSubText(subtitle)
                    builder.setContentText(body)
                    builder.setLargeIcon(getBitmapFromUrl(image))
                    builder.setPriority(NotificationCompat.PRIORITY_DEFAULT)
                    builder.setContentIntent(pendingIntent)
                    builder.setLargeIcon(getBitmapFromUrl(image))
                    val bigPictureStyle = NotificationCompat.BigPictureStyle()
                    bigPictureStyle.bigPicture(getBitmapFromUrl(image))
                    bigPictureStyle.bigLargeIcon(null as Bitmap?)
                    builder.setStyle(bigPictureStyle)
                    builder.setAutoCancel(true)
                }
            } else {
                if (pendingIntent == null) { //call when has no intent
                    // BigTextStyle lets a long body expand past the single collapsed line.
                    builder =
                        NotificationCompat.Builder(this@FireBaseMessagingService, selectChannelID) // Initialize with your notification channel ID
                    builder.setSmallIcon(iconFromSharedPref)
                    builder.setContentTitle(title)
                    builder.setContentText(body)
                    builder.setSubText(subtitle)
                    // This priority applies only before Android O; from O on, the channel's
                    // importance decides how the notification is shown.
                    builder.setPriority(Notification.PRIORITY_HIGH)
                    builder.setStyle(NotificationCompat.BigTextStyle().bigText(body))
                } else if (!notificationAction.isNullOrBlank() && !actionTitle.isNullOrBlank()) {
                    // Call when has deep intent
                    val action = NotificationCompat.Action.Builder(null, actionTitle, pendingIntent).build()
                    builder = NotificationCompat.Builder(this@FireBaseMessagingService, selectChannelID)
                    builder.setSmallIcon(iconFromSharedPref)
                    builder.setContentTitle(title)
                    builder.setSubText(subtitle)
                    builder.setContentText(body)
                    builder.addAction(action)
                    builder.setPriority(Notification.PRIORITY_HIGH)
                    builder.setStyle(NotificationCompat.BigTextStyle().bigText(body))
                    builder.setContentIntent(pendingIntent)
                } else {
                    // Initialize with your notification channel ID
                    builder = NotificationCompat.Builder(this@FireBaseMessagingService, selectChannelID)
                    builder.setSmallIcon(iconFromSharedPref)
                    builder.setContentTitle(title)
                    builder.setSubText(subtitle)
                    builder.setContentText(body)
                    builder.setPriority(Notification.PRIORITY_HIGH)
                    builder.setStyle(NotificationCompat.BigTextStyle().bigText(body))
                    builder.setContentIntent(pendingIntent)
                }
                // Auto-cancel here covers all three text-only cases; the image cases set it inside
                // each branch.
                builder.setAutoCancel(true)
            }
            // Every notification uses the same NOTIFICATION_ID with no tag, so a new one replaces
            // any earlier one still on screen.
            notificationManager.notify(NOTIFICATION_ID, builder.build())
        } catch (e: Exception) {
            // Any failure while parsing or building ends here, including JSON, number and resource
            // errors, and then no notification is posted.
            ExceptionLogger.logException(e, "createNotification")
        }
    }

    /**
     * Only messages whose type is "app_sdk" and that carry campaignCustomerInstanceId are handled;
     * all others are ignored without a log. The steps run in this order: save the id, post the
     * view event, schedule the retry, record the id in the instance list, build the tap intent,
     * then show the notification unless it is silent.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        try {
            // The EventManager is given the application context before any store reads or writes
            // below.
            val eventManager = EventManager()
            eventManager.initializeSharePreference(applicationContext)

            if (remoteMessage.data.getOrDefault("type", null) != null
                && remoteMessage.data.getOrDefault("campaignCustomerInstanceId", null) != null
                && remoteMessage.data.getOrDefault("type", null) == "app_sdk") {

                Log.v(className, " Notification view called")
                val instanceId = remoteMessage.data.getOrDefault("campaignCustomerInstanceId", null)
                // The null check in the condition above guarantees that instanceId is present
                // here.
                saveCustomerInstanceId(instanceId!!)

                // Saving for evaluation of the notification view status
                saveNotificationViewed(true)
                // The deep-link flag and link are cleared first; they are set again below only
                // when this message has a notificationAction.
                saveGenericDataBoolean("is_deep_present_calvomex",false)
                saveGenericDataString("DEEP_LINK_NOTIFICATION_calvomex", "")

                // Triggered the notification view event
                postNotificationView(this, remoteMessage.data.getOrDefault("campaignCustomerInstanceId", null))

                // 3-sec logic triggered
                val job = CoroutineScope(Dispatchers.IO).launch {
                    // The wait runs in its own scope on Dispatchers.IO, so onMessageReceived
                    // continues without waiting for it.
                    try {
                        delay(3000)
                    } catch (e: Exception) {
                        ExceptionLogger.logException(e, "postNotificationView")
                        return@launch
                    }
                    try {
                        // The view event is posted a second time only if the viewed flag, set to
                        // true above, still reads true after three seconds. Otherwise only a log
                        // line is written.
                        if (isNotificationViewed() == true) {
                            Log.v(className, "Retrying after 3 seconds")
                            postNotificationView(
                                applicationContext,
                                remoteMessage.data.getOrDefault(
                                    "campaignCustomerInstanceId",
                                    null
                                )
                            )
                        }
                        else {
                            Log.v(className, "Notification status already captured")
                        }
                    } catch (e: Exception) {
                        ExceptionLogger.logException(e, "postNotificationView")
                    }
                }

                // Instance ids are kept as one comma-joined string. For example, stored "a,b" with
                // id "c" saves "a,b,c", stored "" saves just "c", and id "b" leaves it unchanged.
                // A null stored value skips saving entirely.
                val instancesForNotification = getNotificationInstances()
                // Store multiple instances and compare
                if (instanceId!!.isNotEmpty() && instancesForNotification != null) {
                    // The joined string is split, so only an equal stored id counts as present.
                    if (!instancesForNotification.split(",").contains(instanceId)) {
                        val notificationInstances = if (instancesForNotification.isEmpty()) instanceId else "$instancesForNotification,$instanceId"
                        Log.v(className, " Notification instances $notificationInstances")
                        saveNotificationInstances(notificationInstances)
                    }
                }

                val data =  remoteMessage.data
                val mainActivityIntent: Intent?
                var packageName1: String? =""
                val packageName = applicationInfo.packageName
                val packageManager = packageManager
                // A package with no launch intent gets no notification at all, although the view
                // event has already been sent by then.
                val intent = packageManager.getLaunchIntentForPackage(packageName)

                if (intent != null) {
                    saveCustomerInstanceId(instanceId)
                    val appInfo: ApplicationInfo? = this.applicationInfo
                     packageName1 = appInfo?.packageName
                     applicationContext?.packageManager

                    // A message without keyValuePairs passes an empty value.
                    remoteMessage.data.getOrDefault("keyValuePairs", null).let {
                        keyValuePairObject = if (it.isNullOrBlank()) "" else it
                    }

                    if (packageName1 != null) {
                        mainActivityIntent = packageManager.getLaunchIntentForPackage(packageName1)
                        // NEW_TASK is needed to start an activity from a service, and CLEAR_TASK
                        // drops the app's existing task so the launch activity starts fresh.
                        mainActivityIntent?.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        mainActivityIntent?.putExtra("", instanceId)
                        mainActivityIntent?.putExtra(KEY_VALUE_PAIR,keyValuePairObject);
                    } else {
                        mainActivityIntent = null
                    }

                    var pendingIntent: PendingIntent? = null
                    if (!remoteMessage.data.getOrDefault("notificationAction", null)?.toString().isNullOrBlank() && remoteMessage.data.getOrDefault("notificationAction", null)!=null) {
                        deepLink = data.getOrDefault("notificationAction", null).toString() ?: ""

                        val uri: Uri = Uri.parse( data.getOrDefault("notificationAction", null).toString()).buildUpon()
                            .appendQueryParameter("cInstanceId", instanceId!!)
                            .build()
                        saveGenericDataBoolean("is_deep_present_calvomex",true)
                        saveGenericDataString("DEEP_LINK_NOTIFICATION_calvomex", deepLink)
                    val deepLinkIntent = Intent(Intent.ACTION_VIEW, uri)
                    deepLinkIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    deepLinkIntent.putExtra(KEY_VALUE_PAIR,keyValuePairObject)
                    // Request code 0 with FLAG_UPDATE_CURRENT reuses a matching earlier
                    // PendingIntent and updates it with this message's extras. FLAG_IMMUTABLE
                    // meets the Android 12 rule that every PendingIntent must declare whether it
                    // is mutable.
                    pendingIntent = PendingIntent.getActivity(this,  /* Request code */0, deepLinkIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                    } else {
                        // Without an action, tapping opens the app's launch activity with the
                        // instance id and keyValuePairs as extras.
                        pendingIntent = PendingIntent.getActivity(this,  /* Request code */0, mainActivityIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                    }
                    // An isSilent value of "N" shows the notification, any other present value
                    // suppresses it, and an absent key shows it. All the bookkeeping above has
                    // already run in every case.
                    if (remoteMessage.data != null && remoteMessage.data.getOrDefault("isSilent",null)!=  null) {

                        if (remoteMessage.data.getOrDefault("isSilent",null).toString()  == "N") {
                            createNotification(remoteMessage, pendingIntent)
                        }
                        Log.d(className, "isSilent Notification = " + remoteMessage.data.getOrDefault("isSilent",null) + "}")
                    } else {
                        createNotification(remoteMessage, pendingIntent)
                    }
                }
            }
        } catch (e: Exception) {
            // Anything thrown above is logged here and not rethrown, so a bad message ends
            // handling quietly.
            ExceptionLogger.logException(e, "onMessageReceived")
        }
    }


    /**
     * Downloads and decodes the image at imageUrl. An empty string returns null without a request,
     * and a malformed URL or network error is an IOException that is logged and also returns null.
     * Data that BitmapFactory cannot decode yields null too, and a null argument throws past this
     * handler to the caller's catch.
     */
    private fun getBitmapFromUrl(imageUrl: String?): Bitmap? {
        return try {
            if (imageUrl!!.isNotEmpty()) {
                val url = URL(imageUrl)
                val connection = url.openConnection() as HttpURLConnection
                connection.setDoInput(true)
                connection.connect()
                val input = connection.getInputStream()
                // use closes the stream after decoding, also when decoding fails.
                input.use { BitmapFactory.decodeStream(it) }
            } else {
                null
            }
        } catch (e: IOException) {
            EventManager().exceptionLog(e, "image-postNotificationView")
            null
        }
    }

    /**
     * Stores the instance id, then posts a "Notification Viewed" event that passes "view" and the
     * id to EventManager. Errors, including a null id, are logged and not rethrown.
     */
    private fun postNotificationView(context: Context, instanceId: String?) {
        try {
            saveCustomerInstanceId(instanceId!!)
            Log.d(className, "Notification View Called CustomerInstanceId $instanceId")
            EventManager().postEventInternal(
                "Notification Viewed",
                "",
                "view",
                 "",
                context,
                instanceId.toString()
            )
        } catch (e: Exception) {
            ExceptionLogger.logException(e, "postNotificationView")
        }
    }

    /**
     * The refreshed token is only logged; this class neither stores it nor sends it anywhere.
     */
    override fun onNewToken(token: String) {
        Log.d(TAG, "Refreshed token: $token")
    }

    companion object {
        private const val TAG = "FirebaseMessaging"
        /**
         * Default channel id, used when a message names no custom sound.
         */
        const val CHANNEL_ID = "calvomex"
        /**
         * Fixed id shared by every notification this service posts.
         */
        const val NOTIFICATION_ID = 123
    }
}
