/*
 * Keeps one loaded native ad and wraps it in a NativeAdView built in code on request. Each ad that
 * loadNativeAd receives replaces the held one, and the old one is destroyed first. getNativeAd
 * only reads what is held and never loads, so callers must call loadNativeAd beforehand. Premium
 * blocks loading and makes getNativeAd report no ad.
 */
package com.miterio.authenticator.adsimpl.helpers

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.miterio.authenticator.BuildConfig
import com.miterio.authenticator.core.utils.PreferencesManager

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Keeps one native ad loaded and hands out a view for it; premium users get none.
 */
@Singleton
class AdNativeHelper @Inject constructor(
    private val context: Context,
    private val preferencesManager: PreferencesManager
) {
    private var nativeAd: NativeAd? = null
    private var isLoading = false

    fun loadNativeAd() {
        // A held ad does not stop a new request; only a request already in flight does.
        if (preferencesManager.hasPremium || isLoading) return
        isLoading = true
        AdLoader.Builder(context, BuildConfig.ADMOB_NATIVE_AD_UNIT_AD)
            .forNativeAd { ad ->
                isLoading = false
                // The replaced ad is destroyed before the reference moves to the new one.
                nativeAd?.destroy()
                nativeAd = ad
            }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(error: LoadAdError) {
                    isLoading = false
                }
            })
            .build()
            .loadAd(AdRequest.Builder().build())
    }

    /**
     * Gives the ad's view and true when an ad is loaded, else an empty view and false.
     */
    fun getNativeAd(activity: Activity, result: (view: View, shouldShowAd: Boolean) -> Unit) {
        val ad = nativeAd
        if (ad == null || preferencesManager.hasPremium) {
            // Callers always get a view, here an empty plain View, and decide from the flag
            // whether to show it.
            result(View(activity), false)
            return
        }
        val headline = TextView(activity).apply { text = ad.headline }
        val body = TextView(activity).apply { text = ad.body }
        val adView = NativeAdView(activity).apply {
            addView(LinearLayout(activity).apply {
                orientation = LinearLayout.VERTICAL
                addView(headline)
                addView(body)
            })
            // Registering the text views as headline and body views and then calling setNativeAd
            // lets the ads SDK link them to the ad.
            headlineView = headline
            bodyView = body
            setNativeAd(ad)
        }
        result(adView, true)
    }
}
