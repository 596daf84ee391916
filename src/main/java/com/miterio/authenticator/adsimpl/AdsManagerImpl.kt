/*
 * Forwards banner, native and interstitial calls to one helper per ad format, and starts the
 * Mobile Ads SDK once user consent allows it. Consent comes first: setupConsentInformation queries
 * the User Messaging Platform, and whenever ads may be requested it calls initializeMobileAdsSdk,
 * which lets only its first call through to initAds. initAds registers this object as process
 * lifecycle observer and activity lifecycle callback, initializes MobileAds, and subscribes to
 * billing updates to drop the banner for premium users. From then on onActivityCreated prepares
 * open ads and the process onResume shows one unless shouldOpenAd was cleared.
 */
package com.miterio.authenticator.adsimpl

import android.app.Activity
import android.app.Application
import android.content.ContentValues
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.applovin.sdk.AppLovinPrivacySettings
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.initialization.AdapterStatus
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.miterio.authenticator.ads.AdsManager
import com.miterio.authenticator.adsimpl.helpers.AdBannerHelper
import com.miterio.authenticator.adsimpl.helpers.AdInterstitialHelper
import com.miterio.authenticator.adsimpl.helpers.AdNativeHelper
import com.miterio.authenticator.adsimpl.helpers.AdOpenHelper
import com.miterio.authenticator.billing.BillingException
import com.miterio.authenticator.billing.listener.BillingUpdateListener
import com.miterio.authenticator.billing.listener.BillingUpdateListenersManager
import com.miterio.authenticator.core.utils.PreferencesManager
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Held as one shared instance, since it registers itself with the process lifecycle, the
 * Application and the billing listeners.
 */
@Singleton
class AdsManagerImpl @Inject constructor(
    private val context: Context,
    private val adOpenHelper: AdOpenHelper,
    private val adBannerHelper: AdBannerHelper,
    private val adInterstitialHelper: AdInterstitialHelper,
    private val adNativeHelper: AdNativeHelper,
    private val billingUpdateListenersManager: BillingUpdateListenersManager,
    private val preferencesManager: PreferencesManager,

    ) : Application.ActivityLifecycleCallbacks,
    DefaultLifecycleObserver,
    AdsManager {

    /**
     * Assigned at the start of setupConsentInformation; the consent callbacks read it only after
     * that assignment.
     */
    private lateinit var consentInformation: ConsentInformation

    /**
     * A false value suppresses the open ad for exactly one foreground return: onResume skips the
     * ad and resets it to true.
     */
    override var shouldOpenAd: Boolean = true
    private val isMobileAdsInitializeCalled = AtomicBoolean(false)

    /**
     * Only calls the interface's empty default, so it has no effect.
     */
    override fun showInterstitialOpen(activity: Activity) {
        super.showInterstitialOpen(activity)
    }

    override fun setupConsentInformation(
        activity: Activity,
        onConsentInfoComplete: () -> Unit
    ) {
        val params = ConsentRequestParameters
            .Builder()
            .build()
        // Gives the consent state already stored on the device, which the immediate check below
        // relies on.
        consentInformation = UserMessagingPlatform.getConsentInformation(context)
        // The caller's completion runs once, from whichever path below reaches it first.
        val isConsentInfoCompleted = AtomicBoolean(false)
        val completeConsentInfo = { if (!isConsentInfoCompleted.getAndSet(true)) onConsentInfoComplete() }
        // The first lambda runs when the update succeeds, the second when it fails; the failure
        // path only logs and completes.
        consentInformation.requestConsentInfoUpdate(activity, params, {
            // Its callback receives a FormError or null, so with no error the log reads "null:
            // null".
            UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) {
                Log.w(
                    ContentValues.TAG,
                    String.format("%s: %s", it?.errorCode, it?.message),
                )
                // Checked again after the form, because the user's answer may have just allowed or
                // refused ad requests.
                if (consentInformation.canRequestAds()) {
                    initializeMobileAdsSdk()
                }
                completeConsentInfo()
            }
        }, {
            Log.w(
                ContentValues.TAG,
                String.format("%s: %s", it.errorCode, it.message),
            )
            completeConsentInfo()
        })
        // Stored consent is checked right away so ads can start without waiting for the update.
        // The callbacks above may still run afterwards, without completing a second time.
        if (consentInformation.canRequestAds()) {
            initializeMobileAdsSdk()
            completeConsentInfo()
        }
    }

    private fun initializeMobileAdsSdk() {
        // Initialize only once, even if consent is resolved from several callbacks
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return
        }
        // Reports consent to AppLovin before the mediation adapters are started through initAds.
        AppLovinPrivacySettings.setHasUserConsent(true, context)
        initAds()
    }

    /**
     * Public through AdsManager, so a direct call does not go through the once-only guard; each
     * call registers the observers, callbacks and billing listener again.
     */
    override fun initAds() {
        initAdManager()
        // The error argument is ignored. Any purchase update that finds hasPremium true removes
        // the banner.
        billingUpdateListenersManager.addListener(object : BillingUpdateListener {
            override fun onPurchaseUpdate(billingResultError: BillingException?) {
                if (preferencesManager.hasPremium) {
                    adBannerHelper.removeAdBanner()
                }
            }
        })
    }

    /**
     * The cast requires the injected Context to be the Application; any other Context throws
     * ClassCastException here.
     */
    private fun initAdManager() {
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        (context as Application).registerActivityLifecycleCallbacks(
            this
        )
        initAdmob()
    }

    /**
     * Comes from ProcessLifecycleOwner, so it fires when the whole app returns to the foreground,
     * not on every activity resume.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        if (shouldOpenAd) {
            adOpenHelper.showOpenAdIfAvailable()
        } else {
            shouldOpenAd = true
        }
    }

    private fun initAdmob() {
        MobileAds.initialize(context) { initStatus ->
            val statusMap = initStatus.adapterStatusMap
            // Loads are started per READY adapter. With three adapters all READY, the interstitial
            // and native loads each run three times.
            for (adapterClass in initStatus.adapterStatusMap.keys) {
                // The key comes from the map's own key set, which the !! below depends on.
                val status = statusMap[adapterClass]
                Log.d(
                    LOG_TAG,
                    String.format(
                        "Adapter name: %s, Description: %s, Latency: %d",
                        adapterClass,
                        status!!.description,
                        status.latency
                    )
                )
                val admob = initStatus.adapterStatusMap[adapterClass]
                // Only a READY adapter triggers preloading. Any other state just logs its name and
                // description.
                if (admob?.initializationState == AdapterStatus.State.READY) {
                    Log.d(LOG_TAG, "Admob SDK initializing finished successfully")
                    adInterstitialHelper.loadInterstitialAd()
                    adNativeHelper.loadNativeAd()
                } else {
                    val name = admob?.initializationState?.name
                    Log.d(
                        LOG_TAG, "Admob SDK initializing finished with problem: " +
                                "$name, description: ${admob?.description}"
                    )
                }

            }
        }
    }

    /**
     * Not part of AdsManager, so callers need the concrete type to reach it.
     */
    fun getBannerView(): AdView? {
        return adBannerHelper.getBannerView()
    }

    override fun adSuccessfulLoaded(adLoaded: () -> Unit) {
        adBannerHelper.adSuccessfulLoaded(adLoaded)
    }

    override fun loadAdBanner(viewGroup: ViewGroup) {
        adBannerHelper.initBannerAd(viewGroup)
    }

    override fun getNativeAd(activity: Activity, result: (view: View, shouldShowAd: Boolean) -> Unit) {
        adNativeHelper.getNativeAd(activity, result)
    }

    override fun showInterstitial(activity: Activity) {
        adInterstitialHelper.showInterstitialAd(activity)
    }

    override fun reloadNativeAd() {
        adNativeHelper.loadNativeAd()
    }

    /**
     * Runs for every new activity, but is skipped while an open ad is on screen.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (adOpenHelper.isShowingAd()) return
        adOpenHelper.initOpenAd(activity)
    }

    /**
     * Only onActivityCreated does work; this and the other empty callbacks exist to satisfy
     * ActivityLifecycleCallbacks.
     */
    override fun onActivityStarted(activity: Activity) {
        // Do nothing.
    }

    override fun onActivityResumed(activity: Activity) {
        // Do nothing.
    }

    override fun onActivityStopped(activity: Activity) {
        // Do nothing.
    }

    override fun onActivityPaused(activity: Activity) {
        // Do nothing.
    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
        // Do nothing.
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Do nothing.
    }

    companion object {
        /**
         * Used only for adapter initialization logs; the consent logs use ContentValues.TAG.
         */
        private const val LOG_TAG = "AdmobAdManager"
    }
}
