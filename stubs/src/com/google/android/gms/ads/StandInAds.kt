// Stand-in helper for Google Mobile Ads: every ad request ends without an ad ("no fill"); the
// answer comes later on the main thread, as from the real SDK.
package com.google.android.gms.ads

import android.os.Handler
import android.os.Looper

internal object StandInAds {

    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    fun post(action: () -> Unit) {
        mainHandler.post(action)
    }

    fun noFill(): LoadAdError = LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", AdError.UNDEFINED_DOMAIN)
}
