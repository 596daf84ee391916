/*
 * Loads one app-open ad and shows it on the activity last passed to initOpenAd. initOpenAd must
 * run first: showOpenAdIfAvailable does nothing while no activity is held or after the activity
 * has been collected. The activity is held weakly, so this singleton does not keep it alive.
 * isShowingAd is true from show until the ad is dismissed or fails to show, which blocks a second
 * show; either outcome drops the ad and loads the next one.
 */
package com.miterio.authenticator.adsimpl.helpers

import android.app.Activity
import android.content.Context

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.miterio.authenticator.BuildConfig
import com.miterio.authenticator.core.utils.PreferencesManager

import java.lang.ref.WeakReference

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Loads an app-open ad for the last created activity and shows it when the app returns to the
 * foreground; premium users get none.
 */
@Singleton
class AdOpenHelper @Inject constructor(
    private val context: Context,
    private val preferencesManager: PreferencesManager
) {
    private var appOpenAd: AppOpenAd? = null
    private var isLoadingAd = false
    private var isShowingAd = false
    private var activity: WeakReference<Activity>? = null

    fun isShowingAd(): Boolean = isShowingAd

    fun initOpenAd(activity: Activity) {
        this.activity = WeakReference(activity)
        loadAd()
    }

    private fun loadAd() {
        // A held ad or a running request stops a new request, so at most one ad exists at a time.
        if (preferencesManager.hasPremium || isLoadingAd || appOpenAd != null) return
        isLoadingAd = true
        AppOpenAd.load(
            context,
            BuildConfig.ADMOB_OPEN_AD_UNIT_ID,
            AdRequest.Builder().build(),
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    isLoadingAd = false
                    appOpenAd = ad
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    isLoadingAd = false
                }
            }
        )
    }

    fun showOpenAdIfAvailable() {
        // Checked first, so nothing is shown or loaded until initOpenAd has given an activity.
        val currentActivity = activity?.get() ?: return
        if (isShowingAd || preferencesManager.hasPremium) return
        val ad = appOpenAd
        // No ad ready: start a load and show nothing this time.
        if (ad == null) {
            loadAd()
            return
        }
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                appOpenAd = null
                isShowingAd = false
                loadAd()
            }

            override fun onAdFailedToShowFullScreenContent(error: AdError) {
                appOpenAd = null
                isShowingAd = false
                loadAd()
            }
        }
        // Set before show, so a second call while the ad is on screen returns early, and
        // isShowingAd() reports the ad to callers.
        isShowingAd = true
        ad.show(currentActivity)
    }
}
