// Stand-in for Google Mobile Ads' AdView: an empty banner container; loadAd() ends in "no fill".
package com.google.android.gms.ads

import android.content.Context
import android.widget.FrameLayout

class AdView(context: Context) : FrameLayout(context) {

    private var adSize: AdSize? = null
    var adUnitId: String = ""
    var adListener: AdListener? = null

    fun setAdSize(adSize: AdSize) {
        this.adSize = adSize
    }

    fun loadAd(adRequest: AdRequest) {
        StandInAds.post { adListener?.onAdFailedToLoad(StandInAds.noFill()) }
    }

    fun destroy() {
        adListener = null
        removeAllViews()
    }
}
