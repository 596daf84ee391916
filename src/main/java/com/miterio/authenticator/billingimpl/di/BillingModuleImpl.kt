/*
 * Supplies the billing singletons to Dagger. BillingClientLifecycle is built by hand here, so its
 * coroutine-scope parameter keeps its default value instead of coming from the graph. It gets the
 * one shared BillingUpdateListenersManager that provideBillingUpdateListenersManager creates.
 */
package com.miterio.authenticator.billingimpl.di

import android.content.Context

import com.miterio.authenticator.billing.listener.BillingUpdateListenersManager
import com.miterio.authenticator.billingimpl.BillingClientLifecycle
import com.miterio.authenticator.core.utils.PreferencesManager

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class BillingModuleImpl {

    @Provides
    @Singleton
    fun provideBillingClient(
        applicationContext: Context,
        billingUpdateListenersManager: BillingUpdateListenersManager,
        preferencesManager: PreferencesManager
    ): BillingClientLifecycle {
        return BillingClientLifecycle(
            applicationContext = applicationContext,
            preferencesManager = preferencesManager,
            billingUpdateListenersManager = billingUpdateListenersManager
        )
    }

    @Provides
    @Singleton
    fun provideBillingUpdateListenersManager(): BillingUpdateListenersManager {
        // Both functions are @Singleton, so this instance is the one that the billing client and
        // every other injection site share.
        return BillingUpdateListenersManager()
    }
}
