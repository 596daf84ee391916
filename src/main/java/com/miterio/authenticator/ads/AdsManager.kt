/*
 * Declares the ad operations the app uses: consent setup, SDK start, and banner, native,
 * interstitial and open ads. The last three functions have empty default bodies, so
 * implementations may skip them.
 */
package com.miterio.authenticator.ads

import android.app.Activity
import android.view.View
import android.view.ViewGroup

interface AdsManager {
    var shouldOpenAd: Boolean
    fun loadAdBanner(viewGroup: ViewGroup)
    fun getNativeAd(activity: Activity, result: (view: View, shouldShowAd: Boolean) -> Unit)
    fun showInterstitial(activity: Activity)
    fun reloadNativeAd()
    fun initAds()
    fun showInterstitialOpen(activity: Activity) {}
    fun setupConsentInformation(activity: Activity, onConsentInfoComplete: () -> Unit = {}) {}
    fun adSuccessfulLoaded(adLoaded: () -> Unit) {}
}
