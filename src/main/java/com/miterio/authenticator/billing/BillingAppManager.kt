/*
 * Declares the billing contract: setup, product loading, purchase and restore calls, plus flows
 * that report library connection, product query progress, validation, premium status and the
 * active product.
 */
package com.miterio.authenticator.billing

import android.app.Activity
import android.content.Intent
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

interface BillingAppManager {
    fun purchaseProduct(purchaseId: Boolean, activity: Activity, isOffer: Boolean = false)
    fun init(activity: Activity)
    fun reloadProductDetails()
    fun forceInitBilling()
    val billingLibState: StateFlow<BillingLibInitState>
    var activatedProduct: StateFlow<String?>
    var hasPremium: StateFlow<Boolean?>
    var restoreProduct: SharedFlow<Boolean>
    val queryProductDetailsState: StateFlow<QueryProductDetailsState>
    val allProducts: StateFlow<List<PremiumItem>>
    val validationState: StateFlow<ValidationState>
    fun restoreProduct()
    fun loadPremiumItems()
    /**
     * Like checkPurchases and parseHMSPurchaseResult, this has an empty default body, so its
     * callback never runs unless an implementation overrides it.
     */
    fun showPaywallListener(result: () -> Unit) {}
    fun checkPurchases(result: (Boolean) -> Unit) {}

    fun parseHMSPurchaseResult(requestCode: Int, data: Intent?){}
}
