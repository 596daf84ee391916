/*
 * Runs widget refresh work as a queued background job: each enqueued job and each removal of the
 * app's task ends in AuthenticatorWidgetProvider.updateMyWidgets, which broadcasts a refresh for
 * every placed widget.
 */
package com.miterio.authenticator.widget

import android.content.Context
import android.content.Intent

import androidx.core.app.JobIntentService

class AuthenticatorRefreshService : JobIntentService() {

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        // START_STICKY asks the system to recreate the service after it is killed.
        return START_STICKY
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        AuthenticatorWidgetProvider.updateMyWidgets(this)
        super.onTaskRemoved(rootIntent)
    }

    companion object {
        fun enqueueWork(context: Context) {
            // Job ID 1 must stay the same for every enqueue of this class.
            enqueueWork(
                context, AuthenticatorRefreshService::class.java,
                1, Intent(
                    context,
                    AuthenticatorRefreshService::class.java
                )
            )
        }
    }

    override fun onHandleWork(intent: Intent) {
        AuthenticatorWidgetProvider.updateMyWidgets(this)
    }
}
