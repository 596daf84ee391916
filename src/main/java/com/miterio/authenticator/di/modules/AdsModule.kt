/*
 * Builds the ad-related singletons for the Dagger graph: three format helpers, each made from the
 * app Context and PreferencesManager, and an AdsManager that receives them together with the
 * native-ad helper and the billing listener manager. Every provider here is scoped @Singleton, so
 * the helpers handed to AdsManagerImpl are the same instances that any other class gets when it
 * injects a helper directly.
 */
package com.miterio.authenticator.di.modules

import android.content.Context

import com.miterio.authenticator.ads.AdsManager
import com.miterio.authenticator.adsimpl.AdsManagerImpl
import com.miterio.authenticator.adsimpl.helpers.AdBannerHelper
import com.miterio.authenticator.adsimpl.helpers.AdInterstitialHelper
import com.miterio.authenticator.adsimpl.helpers.AdNativeHelper
import com.miterio.authenticator.adsimpl.helpers.AdOpenHelper
import com.miterio.authenticator.billing.listener.BillingUpdateListenersManager
import com.miterio.authenticator.core.utils.PreferencesManager

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class AdsModule {

   //Ads
    @Provides
    @Singleton
    fun provideAdsManager(
        context: Context,
        adOpenHelper: AdOpenHelper,
        adBannerHelper: AdBannerHelper,
        adInterstitialHelper: AdInterstitialHelper,
        adNativeHelper: AdNativeHelper,
        billingUpdateListenersManager: BillingUpdateListenersManager,
        preferencesManager: PreferencesManager
    ): AdsManager {
        // Returns the implementation typed as the AdsManager interface, so injection sites request
        // AdsManager; this method does not bind AdsManagerImpl as its own type.
        return AdsManagerImpl(
            context = context,
            adOpenHelper = adOpenHelper,
            adBannerHelper = adBannerHelper,
            adInterstitialHelper = adInterstitialHelper,
            adNativeHelper = adNativeHelper,
            billingUpdateListenersManager = billingUpdateListenersManager,
            preferencesManager = preferencesManager
        )
    }

    @Provides
    @Singleton
    fun provideAdmobBannerHelper(
        context: Context,
        preferencesManager: PreferencesManager
    ): AdBannerHelper {
        // Named arguments keep each value tied to the right constructor parameter even if that
        // parameter order changes.
        return AdBannerHelper(context = context, preferencesManager = preferencesManager)
    }

    @Provides
    @Singleton
    fun provideAdmobAdOpenHelper(
        context: Context,
        preferencesManager: PreferencesManager
    ): AdOpenHelper {
        return AdOpenHelper(context = context, preferencesManager = preferencesManager)
    }

    @Provides
    @Singleton
    fun provideAdmobAdInterstitialHelper(
        context: Context,
        preferencesManager: PreferencesManager
    ): AdInterstitialHelper {
        return AdInterstitialHelper(context = context, preferencesManager = preferencesManager)
    }

}
