/*
 * Schedules NotifyWorker through WorkManager, either periodically or once, tagging each request
 * with the notify id as text and passing it as "notifyId" input, which NotifyWorker reads.
 * cancelAllWorkByTag with that id string stops both kinds. All requests share constraints that
 * require neither a network nor a battery that is not low.
 */
package com.miterio.authenticator.utils.workmanager

import android.content.Context
import android.util.Log
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class WorkerManager @Inject constructor(
    context: Context
) {
    private val workerManager = WorkManager.getInstance(context)

    fun createPeriodicWorkRequest(notifyId: Int, repeatInterval: Long, repeatIntervalType: TimeUnit = TimeUnit.DAYS) {
        // The 10 minute flex lets each run fall in the last 10 minutes of its period, so a 1 day
        // interval runs once a day near the end of that day's period.
        val myWorkRequest =
            PeriodicWorkRequest.Builder(NotifyWorker::class.java, repeatInterval, repeatIntervalType, 10, TimeUnit.MINUTES)
                .setInitialDelay(2, TimeUnit.SECONDS)
                .setConstraints(constraints)
                .addTag(notifyId.toString())
                .setInputData(Data.Builder().apply { put("notifyId", notifyId) }.build())
                .build()

        // Plain enqueue, not unique work, so each call adds another periodic request under the
        // same tag.
        workerManager.enqueue(myWorkRequest)

        Log.d(TAG, "Created new periodic work with tag $notifyId, interval: $repeatInterval $repeatIntervalType")
    }

    fun createOneTimeWorkerRequest(
        notifyId: Int,
        delayShowingNotify: Long = 2,
        existingWorkPolicy: ExistingWorkPolicy = ExistingWorkPolicy.REPLACE
    ) {
        // delayShowingNotify is in seconds; the default gives a 2 second wait before the
        // notification.
        val workAction = OneTimeWorkRequest.Builder(NotifyWorker::class.java)
            .setInitialDelay(delayShowingNotify, TimeUnit.SECONDS)
            .setConstraints(constraints)
            .addTag(notifyId.toString())
            .setInputData(Data.Builder().apply { put("notifyId", notifyId) }.build())
            .build()

        // Each id has its own unique name, so with REPLACE a request for one id cancels only a
        // pending request for the same id.
        workerManager
            .beginUniqueWork("aaa_$notifyId", existingWorkPolicy, workAction)
            .enqueue()

        Log.d(TAG, "Created new onetime work with tag $notifyId!")

    }

    fun cancelAllWorkByTag(tag: String) {
        workerManager.cancelAllWorkByTag(tag)

        Log.d(TAG, "Cancelled all works with tag: $tag!")
    }

    companion object {
        private const val TAG = "WorkerManager"
        val constraints: Constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.NOT_REQUIRED)
            .setRequiresBatteryNotLow(false)
            .build()

    }
}
