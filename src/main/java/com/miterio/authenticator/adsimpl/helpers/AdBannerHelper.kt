/*
 * Builds one banner AdView, keeps it across calls and moves it into whichever container
 * initBannerAd receives, so a screen change reattaches the same loaded banner instead of
 * requesting a new one. A listener on that view sets isLoaded and runs the one registered adLoaded
 * callback. removeAdBanner destroys the view and clears the flag, so the next initBannerAd builds
 * and loads a fresh one. For premium users, initBannerAd only removes the banner.
 */
package com.miterio.authenticator.adsimpl.helpers

import android.content.Context
import android.view.ViewGroup

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.miterio.authenticator.BuildConfig
import com.miterio.authenticator.core.utils.PreferencesManager

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Loads the banner into the given container; nothing is loaded for premium users.
 */
@Singleton
class AdBannerHelper @Inject constructor(
    private val context: Context,
    private val preferencesManager: PreferencesManager
) {
    private var adView: AdView? = null
    private var isLoaded = false
    /**
     * A single slot: each adSuccessfulLoaded call replaces the previous callback.
     */
    private var adLoaded: (() -> Unit)? = null

    fun initBannerAd(viewGroup: ViewGroup) {
        if (preferencesManager.hasPremium) {
            removeAdBanner()
            return
        }
        // The ad is requested only when the view is first built; later calls reuse this view and
        // whatever it has loaded.
        val view = adView ?: AdView(context).apply {
            setAdSize(AdSize.BANNER)
            adUnitId = BuildConfig.ADMOB_BANNER_AD_UNIT_ID
            adListener = object : AdListener() {
                override fun onAdLoaded() {
                    isLoaded = true
                    adLoaded?.invoke()
                }
            }
            loadAd(AdRequest.Builder().build())
        }.also { adView = it }
        (view.parent as? ViewGroup)?.removeView(view)
        // The container is emptied first, so it ends up holding only the banner.
        viewGroup.removeAllViews()
        viewGroup.addView(view)
    }

    fun getBannerView(): AdView? = adView

    /**
     * Called at once when the banner has loaded already, else when it loads.
     */
    fun adSuccessfulLoaded(adLoaded: () -> Unit) {
        this.adLoaded = adLoaded
        // isLoaded stays true after the first load, so a callback registered later still runs at
        // once.
        if (isLoaded) adLoaded()
    }

    fun removeAdBanner() {
        adView?.let { view ->
            (view.parent as? ViewGroup)?.removeView(view)
            view.destroy()
        }
        // Clearing both fields makes the next initBannerAd start over with a new view and a new
        // request.
        adView = null
        isLoaded = false
    }
}
