/*
 * A WorkManager worker that posts the event named by EventType.eventNameOf(9) through EventManager.
 * doWork launches the post on the IO dispatcher and reports success at once, without waiting for
 * it to finish.
 */
package com.calvomex.insights.firebaseservices

import android.content.Context
import android.util.Log

import androidx.work.Worker
import androidx.work.WorkerParameters

import com.calvomex.insights.classes.EventManager

import app.firebase.EventType

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import model.EventRecord

class DatabaseInsertionWorker(appContext: Context, workerParams: WorkerParameters) :
    Worker(appContext, workerParams) {

    override fun doWork(): Result {
        Log.i("workmanger"," inside to do work but outside global !!")
        return try {
            // launch returns immediately, so this try only catches failures in starting the
            // coroutine. Errors during posting are logged inside and never change the Result.
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    Log.d("className", "App in background")
                    EventManager().postEvent(EventRecord(EventType.eventNameOf(9), emptyMap<String, Any>()), applicationContext, null)
                } catch (e: Exception) {
                    Log.v("className","Exception : $e")
                }
            }

            Result.success()
        } catch (e: Exception) {
            Result.failure()
        }
    }

}
