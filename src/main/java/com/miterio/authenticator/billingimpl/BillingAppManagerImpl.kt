/*
 * Adapts the injected billing client lifecycle to the app's BillingAppManager interface. Most
 * state flows are passed straight through from the client, and purchases are started by turning
 * two flags into a product id. init starts two long-lived collectors in a background scope. One
 * copies the premium flag into preferences. The other rebuilds a fixed-order list of parsed
 * premium items whenever product details change, and allProducts exposes that list.
 */
package com.miterio.authenticator.billingimpl

import android.app.Activity
import android.util.Log

import com.miterio.authenticator.billing.BillingAppManager
import com.miterio.authenticator.billing.BillingLibInitState
import com.miterio.authenticator.billing.PremiumItem
import com.miterio.authenticator.billing.QueryProductDetailsState
import com.miterio.authenticator.billing.ValidationState
import com.miterio.authenticator.core.utils.PreferencesManager

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

@Singleton
class BillingAppManagerImpl @Inject constructor(
    private val billingClient: BillingClientLifecycle,
    val preferencesManager: PreferencesManager,
    val billingUtils: BillingUtils
) : BillingAppManager {

    companion object {
        private const val BUILD_CONFIG = "BUILD_CONFIG"
    }

    /**
     * SupervisorJob keeps a failure in one collector from cancelling the others, and Default keeps
     * parsing off the main thread.
     */
    private val billingScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    override var activatedProduct: StateFlow<String?> = billingClient.activatedProduct
    override var restoreProduct: SharedFlow<Boolean> = billingClient.restoreProduct
    override var hasPremium: StateFlow<Boolean?> = billingClient.hasPremium
    override val validationState: StateFlow<ValidationState> = billingClient.validationState
    override val billingLibState: StateFlow<BillingLibInitState> = billingClient.billingLibState
    override val queryProductDetailsState: StateFlow<QueryProductDetailsState> = billingClient.queryProductDetailsState


    /**
     * Elements are nullable because parseProduct can return null for an id absent from the details
     * map.
     */
    private val _allProducts = MutableStateFlow<List<PremiumItem?>>(emptyList())

    /**
     * The activity argument is not used here, and each call starts two more collectors in
     * billingScope.
     */
    override fun init(activity: Activity) {
        Log.d(BUILD_CONFIG, ("Billing Google is READY"))

        checkPremium()
        loadPremiumItems()
    }

    override fun purchaseProduct(
        isMonthly: Boolean, activity:
        Activity, isOffer: Boolean
    ) {
        // The flags select one of four ids, and isOffer picks the variant: isMonthly=true,
        // isOffer=false passes com.authenticator.1year, while isMonthly=false, isOffer=true passes
        // com.authenticator.1monthspecial.
        billingClient.launchBillingFlow(
            activity,
            if (isMonthly) {
                if (isOffer) "com.authenticator.1yearpromo" else
                    "com.authenticator.1year"
            } else {
                if (isOffer) "com.authenticator.1monthspecial" else
                    "com.authenticator.1month"
            }
        )
    }

    // Entries for products missing from the billing library stay null
    @Suppress("UNCHECKED_CAST")
    override val allProducts: StateFlow<List<PremiumItem>>
        get() = _allProducts as StateFlow<List<PremiumItem>>

    override fun checkPurchases(result: (Boolean) -> Unit) {
        billingClient.checkPurchases(result)
    }

    override fun showPaywallListener(result: () -> Unit) {
        billingClient.showPaywallListener(result)
    }

    override fun restoreProduct() {
        // Restores through the client, then starts another product-details collector via
        // loadPremiumItems.
        billingClient.restorePurchases()
        loadPremiumItems()
    }

    private fun checkPremium() {
        billingScope.launch {
            // A StateFlow never completes, so this coroutine runs as long as billingScope does.
            billingClient.hasPremium.collect { premium ->
                preferencesManager.hasPremium = premium
            }
        }
    }

    override fun forceInitBilling() {
        billingClient.forceInitBilling()
    }

    override fun reloadProductDetails() {
        billingClient.reloadProductDetails()
    }

    // Parse products from BillingClient-library
    override fun loadPremiumItems() {
        billingScope.launch {
            billingClient.productsWithProductDetails.collect { products ->
                if (products.isEmpty()) return@collect
                // Positions are fixed (1month, 1year, 1monthspecial, 1yearpromo), and each
                // isSelected compares against activatedProduct as it is at this emission, so later
                // activation changes show up only when product details emit again.
                val parsedList = listOf(
                    billingUtils.parseProduct(products["com.authenticator.1month"])?.apply {
                        // The plain monthly entry keeps whatever isYearlySub parseProduct gave it.
                        isSelected = activatedProduct.value == "com.authenticator.1month"
                    },
                    billingUtils.parseProduct(products["com.authenticator.1year"])?.apply {
                        isSelected = activatedProduct.value == "com.authenticator.1year"
                        isYearlySub = true
                    },
                    billingUtils.parseProduct(products["com.authenticator.1monthspecial"])?.apply {
                        isSelected =
                            activatedProduct.value == "com.authenticator.1monthspecial"
                        isYearlySub = false
                        isOneTimeOffer = true
                    },
                    billingUtils.parseProduct(products["com.authenticator.1yearpromo"])?.apply {
                        isSelected = activatedProduct.value == "com.authenticator.1yearpromo"
                        isYearlySub = true
                        isOneTimeOffer = true
                    }
                )
                // The whole list is replaced in one assignment, so collectors see all four entries
                // together.
                _allProducts.value = parsedList
            }
        }
    }

}
