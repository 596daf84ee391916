// Stand-in for Google Mobile Ads' AdLoader: native ad requests end in "no fill".
package com.google.android.gms.ads

import android.content.Context
import com.google.android.gms.ads.nativead.NativeAd

class AdLoader private constructor(private val adListener: AdListener?) {

    fun loadAd(adRequest: AdRequest) {
        // Unlike the real loader, this always reports no fill and makes no network request.
        StandInAds.post { adListener?.onAdFailedToLoad(StandInAds.noFill()) }
    }

    class Builder(context: Context, adUnitId: String) {
        private var adListener: AdListener? = null

        fun forNativeAd(onNativeAdLoadedListener: NativeAd.OnNativeAdLoadedListener): Builder = this

        fun withAdListener(adListener: AdListener): Builder = apply { this.adListener = adListener }

        fun build(): AdLoader = AdLoader(adListener)
    }
}
