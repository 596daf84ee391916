// Stand-in for Google Mobile Ads' InterstitialAd: load() ends in "no fill".
package com.google.android.gms.ads.interstitial

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.StandInAds

abstract class InterstitialAd {

    abstract var fullScreenContentCallback: FullScreenContentCallback?

    abstract fun show(activity: Activity)

    companion object {
        @JvmStatic
        fun load(context: Context, adUnitId: String, adRequest: AdRequest, loadCallback: InterstitialAdLoadCallback) {
            // Unlike the real SDK, loading never fetches an ad and always ends in no fill.
            StandInAds.post { loadCallback.onAdFailedToLoad(StandInAds.noFill()) }
        }
    }
}
