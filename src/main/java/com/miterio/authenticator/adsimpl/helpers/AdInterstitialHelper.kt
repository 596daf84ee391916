/*
 * Keeps at most one loaded interstitial and replaces it after each show. loadInterstitialAd starts
 * a request only when no ad is held and none is loading. When no ad is ready, showInterstitialAd
 * only starts a load, so that request shows nothing. After the ad is dismissed or fails to show,
 * the reference is dropped and the next load starts at once, so an ad is normally ready for the
 * following call.
 */
package com.miterio.authenticator.adsimpl.helpers

import android.app.Activity
import android.content.Context

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.miterio.authenticator.BuildConfig
import com.miterio.authenticator.core.utils.PreferencesManager

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Keeps one interstitial loaded and shows it on request; premium users get none.
 */
@Singleton
class AdInterstitialHelper @Inject constructor(
    private val context: Context,
    private val preferencesManager: PreferencesManager
) {
    private var interstitialAd: InterstitialAd? = null
    /**
     * Blocks a second request while one is in flight; both load outcomes clear it.
     */
    private var isLoading = false

    fun loadInterstitialAd() {
        if (preferencesManager.hasPremium || isLoading || interstitialAd != null) return
        isLoading = true
        InterstitialAd.load(
            context,
            BuildConfig.ADMOB_INTERSTITIAL_AD_UNIT_AD,
            AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    isLoading = false
                    interstitialAd = ad
                }

                // After a failure nothing is held; the next load or show call starts a new
                // request.
                override fun onAdFailedToLoad(error: LoadAdError) {
                    isLoading = false
                    interstitialAd = null
                }
            }
        )
    }

    fun showInterstitialAd(activity: Activity) {
        if (preferencesManager.hasPremium) return
        val ad = interstitialAd
        if (ad == null) {
            loadInterstitialAd()
            return
        }
        // Set before show, so whichever way the ad goes away, the held reference is dropped and a
        // reload starts.
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                interstitialAd = null
                loadInterstitialAd()
            }

            override fun onAdFailedToShowFullScreenContent(error: AdError) {
                interstitialAd = null
                loadInterstitialAd()
            }
        }
        ad.show(activity)
    }
}
