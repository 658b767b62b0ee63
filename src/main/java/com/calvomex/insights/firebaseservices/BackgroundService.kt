/*
 * Runs a short-lived foreground service that posts an "App Exit" event through EventManager and
 * then stops itself. onStartCommand creates the notification channel, builds the notification,
 * promotes the service to the foreground, and then calls performNetworkCall. performNetworkCall
 * posts the event in a coroutine and schedules the stop on the shared handler two seconds later.
 * onDestroy clears that handler, so a pending stop never fires after the service is gone.
 */
package com.calvomex.insights.firebaseservices

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.util.Log

import androidx.core.app.ServiceCompat

import com.calvomex.insights.classes.EventManager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import model.EventRecord

class BackgroundService : Service() {
    private val NOTIFICATION_ID = 12345
    private val CHANNEL_ID = "ForegroundServiceChannel"
    /**
     * Created on the thread that constructs the service. The delayed stop posted here therefore
     * runs on that thread's looper.
     */
    private val handler = Handler()
    /**
     * Compared in performNetworkCall against "view" and "click". The empty default matches
     * neither.
     */
    var type: String = ""
    var campaignCustomerInstanceId: String = ""
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()

    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Must run before the notification is built and shown, because from API 26 a notification
        // needs its channel to exist.
        createNotificationChannel()

        // Create and start the notification
        val notification = buildNotification()
        startForeground(NOTIFICATION_ID, notification)

        // Below TIRAMISU the plain call is used. From TIRAMISU on, ServiceCompat also passes the
        // service-type flag.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            startForeground(NOTIFICATION_ID, notification)
        } else {
            ServiceCompat.startForeground(
                this,
                NOTIFICATION_ID,
                notification,
                ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE
            )
        }
        // Start the background task
        performNetworkCall()
        Log.d("Background", "Background Service Called")

        // START_STICKY lets the system recreate the service after it is killed, calling
        // onStartCommand again, possibly with a null intent.
        return START_STICKY
    }

    override fun onDestroy() {
        // Remove callbacks if any
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }


    private fun performNetworkCall() {
        Log.d("Background", "Perform Network Called")
        // This scope is not tied to the service lifecycle, so the work keeps running even after
        // onDestroy.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // The type is checked, but the exit event is posted for every type
                if(type == "view" || type == "click") {
                }
                // The outer coroutine does not wait for this launch. The two-second stop timer
                // therefore starts right away, whether or not the post has finished.
                CoroutineScope(Dispatchers.IO).launch {
                    try {
                        Log.d("className", "App in background")
                        EventManager().postEvent(
                            EventRecord("App Exit", emptyMap<String, Any>()),
                            this@BackgroundService, null
                        )
                    } catch (e: Exception) {
                        // Failures from postEvent are only logged, and the service still stops on
                        // schedule.
                        Log.v("className", "Exception : $e")
                    }
                }

                // Stop the service after two seconds
                handler.postDelayed({
                    // Removes the notification before stopSelf ends the service, which leads to
                    // onDestroy.
                    stopForeground(true)
                    stopSelf()
                }, 2_000)

            } catch (e: Exception) {
            }
        }
    }


    private suspend fun makeNetworkRequest(): String {
        return withContext(Dispatchers.IO) {
            // Simulate network call - replace with actual network call
            delay(3_000)
            "Response from network"
        }
    }



    private fun buildNotification(): Notification {
        return Notification.Builder(this, CHANNEL_ID)
            .setSmallIcon(applicationInfo.icon)
            .build()
    }

    private fun createNotificationChannel() {
        // Notification channels exist only from API 26, so older versions create nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                CHANNEL_ID,
                "Foreground Service Channel",
                NotificationManager.IMPORTANCE_DEFAULT
            )
            val manager = getSystemService(NotificationManager::class.java)
            manager?.createNotificationChannel(channel)
        }
    }
}
