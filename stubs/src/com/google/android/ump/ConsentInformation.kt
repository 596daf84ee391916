// Stand-in for Google UMP's ConsentInformation: consent counts as gathered once an update has
// been requested (no form is ever shown); the privacy options entry point is then required, as
// for a user who answered the consent form. The state is kept in the app's preferences, so a
// later start can request ads at once, as with the real SDK.
package com.google.android.ump

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper

interface ConsentInformation {

    fun requestConsentInfoUpdate(
        activity: Activity,
        params: ConsentRequestParameters,
        onConsentInfoUpdateSuccessListener: OnConsentInfoUpdateSuccessListener,
        onConsentInfoUpdateFailureListener: OnConsentInfoUpdateFailureListener,
    )

    fun canRequestAds(): Boolean

    val privacyOptionsRequirementStatus: PrivacyOptionsRequirementStatus

    enum class PrivacyOptionsRequirementStatus { UNKNOWN, NOT_REQUIRED, REQUIRED }

    fun interface OnConsentInfoUpdateSuccessListener {
        fun onConsentInfoUpdateSuccess()
    }

    fun interface OnConsentInfoUpdateFailureListener {
        fun onConsentInfoUpdateFailure(error: FormError)
    }
}

internal class StoredConsentInformation(context: Context) : ConsentInformation {

    private val preferences = context.applicationContext
        .getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    override fun requestConsentInfoUpdate(
        activity: Activity,
        params: ConsentRequestParameters,
        onConsentInfoUpdateSuccessListener: ConsentInformation.OnConsentInfoUpdateSuccessListener,
        onConsentInfoUpdateFailureListener: ConsentInformation.OnConsentInfoUpdateFailureListener,
    ) {
        // The real SDK answers later, on the main thread; consent is gathered by then.
        val update = Runnable {
            preferences.edit().putBoolean(KEY_CONSENT_GATHERED, true).apply()
            onConsentInfoUpdateSuccessListener.onConsentInfoUpdateSuccess()
        }
        Handler(Looper.getMainLooper()).post(update)
    }

    override fun canRequestAds(): Boolean = preferences.getBoolean(KEY_CONSENT_GATHERED, false)

    override val privacyOptionsRequirementStatus: ConsentInformation.PrivacyOptionsRequirementStatus
        get() = if (canRequestAds()) {
            ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED
        } else {
            ConsentInformation.PrivacyOptionsRequirementStatus.UNKNOWN
        }

    private companion object {
        const val PREFERENCES_NAME = "ump_consent_stand_in"
        const val KEY_CONSENT_GATHERED = "consent_gathered"
    }
}
