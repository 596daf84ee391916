// Stand-in for Google Play Billing's BillingClient. There is no Play Store here, so the stand-in
// answers as for a user who never pays: the connection succeeds, product details come from a fixed
// catalog of the app's subscriptions (USD prices), no purchases are owned, and a purchase flow ends
// with the user backing out (USER_CANCELED, no purchase). Answers arrive later on the main thread.
package com.android.billingclient.api

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper

abstract class BillingClient {

    abstract val isReady: Boolean

    abstract fun startConnection(listener: BillingClientStateListener)

    abstract fun endConnection()

    abstract fun queryProductDetailsAsync(params: QueryProductDetailsParams, listener: ProductDetailsResponseListener)

    abstract fun queryPurchasesAsync(params: QueryPurchasesParams, listener: PurchasesResponseListener)

    abstract fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult

    abstract fun acknowledgePurchase(params: AcknowledgePurchaseParams, listener: AcknowledgePurchaseResponseListener)

    /**
     * Unlike the library's class, this stub defines no NETWORK_ERROR code.
     */
    object BillingResponseCode {
        const val SERVICE_DISCONNECTED = -1
        const val FEATURE_NOT_SUPPORTED = -2
        const val OK = 0
        const val USER_CANCELED = 1
        const val SERVICE_UNAVAILABLE = 2
        const val BILLING_UNAVAILABLE = 3
        const val ITEM_UNAVAILABLE = 4
        const val DEVELOPER_ERROR = 5
        const val ERROR = 6
        const val ITEM_ALREADY_OWNED = 7
        const val ITEM_NOT_OWNED = 8
    }

    /**
     * Only SUBS is defined here; the library also has INAPP.
     */
    object ProductType {
        const val SUBS = "subs"
    }

    class Builder internal constructor(context: Context) {
        private var listener: PurchasesUpdatedListener? = null
        private var pendingPurchasesParams: PendingPurchasesParams? = null

        fun setListener(listener: PurchasesUpdatedListener): Builder = apply { this.listener = listener }

        fun enablePendingPurchases(params: PendingPurchasesParams): Builder = apply { pendingPurchasesParams = params }

        fun build(): BillingClient {
            val purchasesListener = requireNotNull(listener) {
                "Please provide a valid listener for purchases updates."
            }
            requireNotNull(pendingPurchasesParams) { "Pending purchases for one-time products must be supported." }
            return UnpaidBillingClient(purchasesListener)
        }
    }

    companion object {
        @JvmStatic
        fun newBuilder(context: Context): Builder = Builder(context)
    }
}

private class UnpaidBillingClient(private val purchasesUpdatedListener: PurchasesUpdatedListener) : BillingClient() {

    private val mainHandler = Handler(Looper.getMainLooper())

    @Volatile
    private var connected = false

    override val isReady: Boolean get() = connected

    /**
     * The library binds to the Play service, and setup can fail; this stub contacts no service and
     * always finishes setup with OK on a later main-thread turn.
     */
    override fun startConnection(listener: BillingClientStateListener) {
        mainHandler.post {
            connected = true
            listener.onBillingSetupFinished(result(BillingResponseCode.OK))
        }
    }

    override fun endConnection() {
        connected = false
    }

    override fun queryProductDetailsAsync(params: QueryProductDetailsParams, listener: ProductDetailsResponseListener) {
        mainHandler.post {
            if (!isReady) {
                listener.onProductDetailsResponse(result(BillingResponseCode.SERVICE_DISCONNECTED, "Service disconnected."), emptyList())
                return@post
            }
            // Products that are not in the catalog (or asked with another type) are left out.
            val details = params.productList.mapNotNull { product ->
                StandInCatalog.details(product.productId)?.takeIf { it.productType == product.productType }
            }
            listener.onProductDetailsResponse(result(BillingResponseCode.OK), details)
        }
    }

    /**
     * This stub always reports that no purchases are owned, while the library returns the user's
     * active purchases.
     */
    override fun queryPurchasesAsync(params: QueryPurchasesParams, listener: PurchasesResponseListener) {
        mainHandler.post {
            if (!isReady) {
                listener.onQueryPurchasesResponse(result(BillingResponseCode.SERVICE_DISCONNECTED, "Service disconnected."), emptyList())
            } else {
                listener.onQueryPurchasesResponse(result(BillingResponseCode.OK), emptyList())
            }
        }
    }

    /**
     * Unlike the library, this stub opens no purchase screen: the call returns OK, and the
     * listener then gets USER_CANCELED with a null purchase list.
     */
    override fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        if (!isReady) return result(BillingResponseCode.SERVICE_DISCONNECTED, "Service disconnected.")
        // The flow is shown, and the user leaves it without paying.
        mainHandler.post {
            purchasesUpdatedListener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED, "User canceled."), null)
        }
        return result(BillingResponseCode.OK)
    }

    /**
     * Every acknowledgement fails with ITEM_NOT_OWNED, whatever the token, unlike the library,
     * which acknowledges an owned purchase.
     */
    override fun acknowledgePurchase(params: AcknowledgePurchaseParams, listener: AcknowledgePurchaseResponseListener) {
        mainHandler.post {
            // No purchase is ever owned here, so no token can be acknowledged.
            listener.onAcknowledgePurchaseResponse(result(BillingResponseCode.ITEM_NOT_OWNED, "Item is not owned by the user."))
        }
    }

    private fun result(code: Int, message: String = "") = BillingResult(code, message)
}

/**
 * The app's four subscriptions, priced in USD. Offers come first, the base plan last, as in Play.
 */
private object StandInCatalog {

    fun details(productId: String): ProductDetails? = when (productId) {
        "com.authenticator.1month" -> subscription(
            productId, "Premium Monthly",
            listOf(phase(4_990_000, "P1M", 0)),
        )
        "com.authenticator.1year" -> subscription(
            productId, "Premium Yearly",
            listOf(phase(0, "P3D", 1), phase(29_990_000, "P1Y", 0)),
            listOf(phase(29_990_000, "P1Y", 0)),
        )
        "com.authenticator.1monthspecial" -> subscription(
            productId, "Premium Monthly Special",
            listOf(phase(1_990_000, "P1M", 1), phase(4_990_000, "P1M", 0)),
            listOf(phase(4_990_000, "P1M", 0)),
        )
        "com.authenticator.1yearpromo" -> subscription(
            productId, "Premium Yearly Promo",
            listOf(phase(14_990_000, "P1Y", 1), phase(29_990_000, "P1Y", 0)),
            listOf(phase(29_990_000, "P1Y", 0)),
        )
        else -> null
    }

    private fun subscription(productId: String, name: String, vararg offers: List<ProductDetails.PricingPhase>) =
        ProductDetails(
            productId = productId,
            productType = BillingClient.ProductType.SUBS,
            name = name,
            oneTimePurchaseOfferDetails = null,
            subscriptionOfferDetails = offers.mapIndexed { index, phases ->
                ProductDetails.SubscriptionOfferDetails(
                    offerToken = "$productId:offer$index",
                    pricingPhases = ProductDetails.PricingPhases(phases),
                )
            },
        )

    private fun phase(priceAmountMicros: Long, billingPeriod: String, billingCycleCount: Int) =
        ProductDetails.PricingPhase(
            formattedPrice = if (priceAmountMicros == 0L) "Free" else
                String.format(java.util.Locale.US, "$%.2f", priceAmountMicros / 1_000_000.0),
            priceAmountMicros = priceAmountMicros,
            billingPeriod = billingPeriod,
            billingCycleCount = billingCycleCount,
        )
}
