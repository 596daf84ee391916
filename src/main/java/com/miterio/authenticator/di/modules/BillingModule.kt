/*
 * Binds the BillingAppManager interface to the injected BillingAppManagerImpl by returning that
 * same object, so callers depend only on the interface.
 */
package com.miterio.authenticator.di.modules

import com.miterio.authenticator.billing.BillingAppManager
import com.miterio.authenticator.billingimpl.BillingAppManagerImpl

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class BillingModule {
    @Provides
    @Singleton
    fun providePurchaseManager(
        billingAppManagerImpl: BillingAppManagerImpl
    ): BillingAppManager {
        return billingAppManagerImpl
    }
}
