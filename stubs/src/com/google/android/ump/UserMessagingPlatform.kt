// Stand-in for Google UMP's UserMessagingPlatform: there is never a form to show, so the
// dismissed-listeners are called at once with no error. Requests for the privacy options form
// are counted (privacyOptionsFormRequests), as the place where the real SDK would show it.
package com.google.android.ump

import android.app.Activity
import android.content.Context

object UserMessagingPlatform {

    @JvmStatic
    var privacyOptionsFormRequests = 0
        private set

    @JvmStatic
    fun getConsentInformation(context: Context): ConsentInformation = StoredConsentInformation(context)

    @JvmStatic
    fun loadAndShowConsentFormIfRequired(activity: Activity, listener: ConsentForm.OnConsentFormDismissedListener) {
        listener.onConsentFormDismissed(null)
    }

    @JvmStatic
    fun showPrivacyOptionsForm(activity: Activity, listener: ConsentForm.OnConsentFormDismissedListener) {
        privacyOptionsFormRequests++
        listener.onConsentFormDismissed(null)
    }
}
