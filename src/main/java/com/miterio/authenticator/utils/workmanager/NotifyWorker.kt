/*
 * Background WorkManager job that reads "notifyId" from its input (0 if absent) and has
 * NotifyManager create that notification; any exception is logged and Result.retry asks
 * WorkManager to run it again later.
 */
package com.miterio.authenticator.utils.workmanager

import android.content.Context
import android.util.Log
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.miterio.authenticator.utils.NotifyManager

class NotifyWorker(
    val context: Context,
    private val workerParams: WorkerParameters
) : Worker(context, workerParams) {

    override fun doWork(): Result {
        return try {
            val myNotifyId = inputData.getInt("notifyId", 0)

            NotifyManager(context).createNotify(myNotifyId)

            Log.d("NotifyWorker", "created query for notify with '$myNotifyId' id")

            Result.success()
        } catch (e: Exception) {
            Log.d("NotifyWorker", e.message.toString())
            Result.retry()
        }
    }
}
