/*
 * Posts one of four fixed notifications, chosen by an id constant from the companion object, on a
 * single vibrating high-importance channel. Each createNotify call first registers the channel. It
 * then prepares a builder with the app icon and a default tap intent that reopens MainActivity as
 * the root of a fresh task, and the when branch adds title and text strings before posting.
 * Posting under the branch's own id means a repeated call replaces the earlier notification of
 * that kind instead of stacking. The password-lock case instead opens MainActivity with the
 * OPEN_CREATE_PASSWORD action, and unknown ids only log a warning.
 */
package com.miterio.authenticator.utils

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import com.miterio.authenticator.R
import com.miterio.authenticator.presentation.ui.activity.MainActivity

class NotifyManager(private val context: Context) {

    //id of notifications
    companion object {
        const val AUTHENTICATOR_CHANNEL_ID = "Authenticator"
        /**
         * The four notify ids serve twice: as the value passed to createNotify to pick a branch,
         * and as the id given to NotificationManager.notify, so each kind occupies its own slot in
         * the shade.
         */
        const val INSECURE_CONNECTION_NOTIFY_ID = 1
        const val LEAKED_DATA_DETECTED_NOTIFY_ID = 2
        const val NEW_SECURITY_RISK_NOTIFY_ID = 3
        const val ENFORCED_PASSWORD_LOCK_NOTIFY_ID = 4
        /**
         * Set as the action of the password-lock tap intent; the default tap intent carries no
         * action, so this is what tells the two launches of MainActivity apart.
         */
        const val OPEN_CREATE_PASSWORD_ACTION = "OPEN_CREATE_PASSWORD"
        /**
         * Request code for the password-lock PendingIntent, different from the 0 used for the
         * default one, so the system keeps them as separate PendingIntents.
         */
        const val ENFORCED_PASSWORD_LOCK_INTENT_ID = 3210
    }

    /**
     * Creates notify using notifyId
     */
    fun createNotify(notifyId: Int) {
        //main channel for all notifications
        val channel = NotificationChannel(
            AUTHENTICATOR_CHANNEL_ID, "Authenticator",
            NotificationManager.IMPORTANCE_HIGH
        )
        // Registering a channel whose id already exists does not create a duplicate, so doing it
        // on every call makes sure the channel exists before notify is reached.
        val manager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        channel.enableVibration(true)
        manager.createNotificationChannel(channel)

        //builder settings for all notification
        val builderDefaultSetup = Notification.Builder(context, AUTHENTICATOR_CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_app_logo)

        //default on open application notification intent
        val intent = Intent(context, MainActivity::class.java)
        // NEW_TASK with CLEAR_TASK drops whatever task the app had and starts MainActivity as its
        // new root, so a tap always lands on a fresh main screen.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        val pendingIntentDefaultSetup = PendingIntent.getActivity(
            context, 0, intent,
            PendingIntent.FLAG_IMMUTABLE
        )

        when (notifyId) {
            INSECURE_CONNECTION_NOTIFY_ID -> {
                //builder for insecure connection notification
                val builderWithInsecureConnectionNotify =
                    builderDefaultSetup.setContentTitle(
                        context.getString(R.string.InsecureConnectionNotifyTitle)
                    ).setContentText(
                        context.getString(R.string.InsecureConnectionNotifySubtitle)
                    ).setContentIntent(pendingIntentDefaultSetup)
                        .setVisibility(Notification.VISIBILITY_PUBLIC)
                        .setAutoCancel(true)
                        .setShowWhen(true)
                        .setStyle(Notification.BigTextStyle())

                manager.notify(
                    INSECURE_CONNECTION_NOTIFY_ID,
                    builderWithInsecureConnectionNotify.build()
                )
            }
            LEAKED_DATA_DETECTED_NOTIFY_ID -> {
                //builder for leaked data detected
                val builderLeakedDataDetected = builderDefaultSetup
                    .setContentTitle(
                        context.getString(R.string.LeakedDataDetectedNotifyTitle)
                    ).setContentText(
                        context.getString(R.string.LeakedDataDetectedNotifySubtitle)
                    ).setContentIntent(pendingIntentDefaultSetup)
                    .setVisibility(Notification.VISIBILITY_PUBLIC)
                    .setAutoCancel(true)
                    .setShowWhen(true)
                    .setStyle(Notification.BigTextStyle())

                manager.notify(LEAKED_DATA_DETECTED_NOTIFY_ID, builderLeakedDataDetected.build())

            }

            NEW_SECURITY_RISK_NOTIFY_ID -> {
                //builder for new security risks
                val builderNewSecurityRisk = builderDefaultSetup
                    .setContentTitle(
                        context.getString(R.string.NewSecurityRiskNotifyTitle)
                    ).setContentText(
                        context.getString(R.string.NewSecurityRiskNotifySubtitle)
                    ).setContentIntent(pendingIntentDefaultSetup)
                    .setVisibility(Notification.VISIBILITY_PUBLIC)
                    .setAutoCancel(true)
                    .setShowWhen(true)
                    .setStyle(Notification.BigTextStyle())

                manager.notify(NEW_SECURITY_RISK_NOTIFY_ID, builderNewSecurityRisk.build())
            }

            ENFORCED_PASSWORD_LOCK_NOTIFY_ID -> {
                // From Android 12 (API 31, VERSION_CODES.S) every PendingIntent must declare its
                // mutability, so FLAG_IMMUTABLE is added there; FLAG_UPDATE_CURRENT keeps an
                // existing matching PendingIntent but replaces its extras with the new intent's.
                val flags: Int = if (checkSDKVersionAbove31()) {
                    PendingIntent.FLAG_IMMUTABLE or
                            PendingIntent.FLAG_UPDATE_CURRENT
                } else {
                    PendingIntent.FLAG_UPDATE_CURRENT
                }
                val intentForCreatePassword = Intent(context, MainActivity::class.java)
                intentForCreatePassword.action = OPEN_CREATE_PASSWORD_ACTION
                val pendingIntentSetPasswordActivity = PendingIntent.getActivity(
                    context,
                    ENFORCED_PASSWORD_LOCK_INTENT_ID,
                    intentForCreatePassword,
                    flags
                )

                // The builder first receives the default tap intent, but the later
                // setContentIntent call replaces it, so tapping this notification opens
                // MainActivity with OPEN_CREATE_PASSWORD.
                val builderEnforcedPasswordLock = builderDefaultSetup.setContentTitle(
                    context.getString(R.string.EnforcedPasswordLockNotifyTitle)
                ).setContentText(
                    context.getString(R.string.EnforcedPasswordLockNotifySubtitle)
                ).setContentIntent(pendingIntentDefaultSetup)
                    .setVisibility(Notification.VISIBILITY_PUBLIC)
                    .setAutoCancel(true)
                    .setShowWhen(true)
                    .setStyle(Notification.BigTextStyle())
                    .setContentIntent(pendingIntentSetPasswordActivity)

                manager.notify(
                    ENFORCED_PASSWORD_LOCK_NOTIFY_ID,
                    builderEnforcedPasswordLock.build()
                )
            }

            else -> {
                Log.w(
                    "NotifyWorker", "Error with creating notification with $notifyId"
                )
            }
        }
        Log.d("NotifyWorker", "successfully created notification with id $notifyId")
    }

    private fun checkSDKVersionAbove31(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
    }

}
