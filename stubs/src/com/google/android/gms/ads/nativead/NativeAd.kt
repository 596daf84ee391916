// Stand-in for Google Mobile Ads' NativeAd (none is ever loaded).
package com.google.android.gms.ads.nativead

abstract class NativeAd {

    abstract val headline: String?
    abstract val body: String?

    abstract fun destroy()

    fun interface OnNativeAdLoadedListener {
        fun onNativeAdLoaded(nativeAd: NativeAd)
    }
}
