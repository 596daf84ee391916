// Stand-in for Google UMP's ConsentForm: only its dismissed-listener type is used.
package com.google.android.ump

interface ConsentForm {

    fun interface OnConsentFormDismissedListener {
        fun onConsentFormDismissed(error: FormError?)
    }
}
