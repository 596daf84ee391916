/*
 * Owns the one BillingClient connection and turns store results into flows that observers read.
 * init starts the connection. On success it loads the subscription product details and queries
 * purchases. Every purchase result, whether from a query or from the purchase flow, passes through
 * processPurchases and then onPurchasesChecked. That last step recomputes hasPremium, fires the
 * paywall and restore signals and hands the limited offer to a waiting checkPurchases caller. The
 * callbacks given to checkPurchases and showPaywallListener are single slots: each new
 * registration replaces the previous one.
 */
package com.miterio.authenticator.billingimpl

import android.app.Activity
import android.content.Context
import android.util.Log

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.miterio.authenticator.billing.BillingLibInitState
import com.miterio.authenticator.billing.BillingProducts
import com.miterio.authenticator.billing.GoogleBillingLibraryException
import com.miterio.authenticator.billing.QueryProductDetailsState
import com.miterio.authenticator.billing.ValidationState
import com.miterio.authenticator.billing.listener.BillingUpdateListenersManager
import com.miterio.authenticator.billingimpl.model.BillingServerData
import com.miterio.authenticator.billingimpl.model.BillingServerModel
import com.miterio.authenticator.core.utils.PreferencesManager

import java.util.Calendar
import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Holds the Play Billing connection: product details, the user's subscriptions and the premium
 * state derived from them. Premium is true only while a purchased subscription is found, or the
 * locally stored (or account) expiry lies in the future.
 */
@Singleton
class BillingClientLifecycle @Inject constructor(
    private val applicationContext: Context,
    private val preferencesManager: PreferencesManager,
    private val externalScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default),
    private val billingUpdateListenersManager: BillingUpdateListenersManager
) : PurchasesUpdatedListener, BillingClientStateListener {

    /**
     * Local store of subscription info; its check gives the premium value before any store query
     * answers.
     */
    private val billingLocalHelper = BillingLocalHelper(applicationContext)

    /**
     * Starts from the locally saved status, so premium is known while the billing service is still
     * connecting.
     */
    val _hasPremium = MutableStateFlow(billingLocalHelper.checkSubStatusLocally())
    val hasPremium: StateFlow<Boolean> = _hasPremium

    private val _activatedProduct = MutableStateFlow<String?>(null)
    val activatedProduct: StateFlow<String?> = _activatedProduct

    /**
     * With extraBufferCapacity 1, emit returns without waiting for a collector; when nothing is
     * collecting, the value is dropped.
     */
    private val _restoreProduct = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)
    val restoreProduct: SharedFlow<Boolean> = _restoreProduct

    private val _validationState = MutableStateFlow<ValidationState>(ValidationState.InitState)
    val validationState: StateFlow<ValidationState> = _validationState

    private val _billingLibState = MutableStateFlow<BillingLibInitState>(BillingLibInitState.Initialising)
    val billingLibState: StateFlow<BillingLibInitState> = _billingLibState

    private val _queryProductDetailsState =
        MutableStateFlow<QueryProductDetailsState>(QueryProductDetailsState.InitState)
    val queryProductDetailsState: StateFlow<QueryProductDetailsState> = _queryProductDetailsState

    private val _productsWithProductDetails = MutableStateFlow<Map<String, ProductDetails>>(emptyMap())
    val productsWithProductDetails: StateFlow<Map<String, ProductDetails>> = _productsWithProductDetails

    /**
     * Set by the first completed purchase check; from then on checkPurchases answers at once
     * instead of waiting.
     */
    private var purchasesChecked = false
    private var checkPurchasesResult: ((Boolean) -> Unit)? = null
    private var showPaywallResult: (() -> Unit)? = null
    /**
     * Kept across a reconnect, so the restore answer is emitted by whichever check completes next.
     */
    private var restoreRequested = false

    private val billingClient: BillingClient = BillingClient.newBuilder(applicationContext)
        .setListener(this)
        .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
        .build()

    init {
        // The connection starts as soon as the singleton is created.
        forceInitBilling()
    }

    /**
     * Connects to the billing service unless it is connected already.
     */
    fun forceInitBilling() {
        if (billingClient.isReady) {
            // Already connected: only the product details are refreshed, and purchases are not
            // queried here.
            reloadProductDetails()
            return
        }
        _billingLibState.value = BillingLibInitState.Initialising
        // The outcome arrives in onBillingSetupFinished, because this object is the state
        // listener.
        billingClient.startConnection(this)
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        Log.d(TAG, "onBillingSetupFinished: ${billingResult.responseCode} ${billingResult.debugMessage}")
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            _billingLibState.value = BillingLibInitState.Connected
            reloadProductDetails()
            // Purchases are queried after the details request starts, but both run asynchronously,
            // so expiry times are saved only if the details have arrived by then.
            queryPurchases()
        } else {
            _billingLibState.value = BillingLibInitState.CancelLoading
            _queryProductDetailsState.value =
                QueryProductDetailsState.Failed(billingResult.responseCode, billingResult.debugMessage)
            // A failed setup still completes the check with no purchases, so premium falls back to
            // the local status and a waiting offer or restore callback is answered.
            onPurchasesChecked(emptyList())
        }
    }

    override fun onBillingServiceDisconnected() {
        // Nothing reconnects here; a later forceInitBilling, reloadProductDetails or
        // restorePurchases call starts the connection again.
        _billingLibState.value = BillingLibInitState.Disconnected
    }

    fun reloadProductDetails() {
        if (!billingClient.isReady) {
            // Not connected: connect first, and onBillingSetupFinished then loads the details.
            forceInitBilling()
            return
        }
        _queryProductDetailsState.value = QueryProductDetailsState.Loading
        val params = QueryProductDetailsParams.newBuilder()
            .setProductList(BillingProducts.LIST_OF_SUBSCRIPTIONS.map { productId ->
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(productId)
                    .setProductType(BillingClient.ProductType.SUBS)
                    .build()
            })
            .build()
        billingClient.queryProductDetailsAsync(params) { billingResult, productDetailsList ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                // Keyed by product ID, so launchBillingFlow and periodEnd can look a product up
                // directly.
                _productsWithProductDetails.value = productDetailsList.associateBy { it.productId }
                _queryProductDetailsState.value = QueryProductDetailsState.Success
            } else {
                _queryProductDetailsState.value =
                    QueryProductDetailsState.Failed(billingResult.responseCode, billingResult.debugMessage)
            }
        }
    }

    fun launchBillingFlow(activity: Activity, productId: String) {
        val productDetails = _productsWithProductDetails.value[productId]
        // The first offer of the product is the one sold.
        val offerToken = productDetails?.subscriptionOfferDetails?.firstOrNull()?.offerToken
        // An unknown product or one without offers is reported to listeners as ITEM_UNAVAILABLE,
        // with the product ID as the message.
        if (productDetails == null || offerToken == null) {
            billingUpdateListenersManager.onPurchaseUpdate(
                GoogleBillingLibraryException(BillingClient.BillingResponseCode.ITEM_UNAVAILABLE, productId)
            )
            return
        }
        val params = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(
                listOf(
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(productDetails)
                        .setOfferToken(offerToken)
                        .build()
                )
            )
            .build()
        val billingResult = billingClient.launchBillingFlow(activity, params)
        // Only the launch is checked here; the purchase outcome arrives later in
        // onPurchasesUpdated.
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
            billingUpdateListenersManager.onPurchaseUpdate(
                GoogleBillingLibraryException(billingResult.responseCode, billingResult.debugMessage)
            )
        }
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        // Any code other than OK and ITEM_ALREADY_OWNED, a user cancel included, is passed to
        // listeners as an exception.
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> processPurchases(purchases.orEmpty())
            // Already owned: re-query, so the existing purchase is processed as if it had just
            // been bought.
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> queryPurchases()
            else -> billingUpdateListenersManager.onPurchaseUpdate(
                GoogleBillingLibraryException(billingResult.responseCode, billingResult.debugMessage)
            )
        }
    }

    fun restorePurchases() {
        // Set before the connection check, so the answer is still emitted when the query has to
        // wait for a reconnect.
        restoreRequested = true
        if (!billingClient.isReady) {
            forceInitBilling()
            return
        }
        queryPurchases()
    }

    /**
     * Calls result once the purchases are known and the user has no premium, with true for the
     * monthly one-time offer and false for the yearly one; nothing when both offers were shown.
     */
    fun checkPurchases(result: (Boolean) -> Unit) {
        // If a check has already finished, the offer is decided now; otherwise it is decided when
        // the next check finishes.
        checkPurchasesResult = result
        if (purchasesChecked) deliverOffer()
    }

    /**
     * Calls result when a purchase check finds that premium has ended (it was on before the check
     * and is off after it).
     */
    fun showPaywallListener(result: () -> Unit) {
        showPaywallResult = result
    }

    private fun queryPurchases() {
        val params = QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.SUBS)
            .build()
        // A failed query counts as finding no purchases; premium then depends on the local status.
        billingClient.queryPurchasesAsync(params) { billingResult, purchases ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                processPurchases(purchases)
            } else {
                onPurchasesChecked(emptyList())
            }
        }
    }

    private fun processPurchases(purchases: List<Purchase>) {
        // Pending purchases are left out: they neither count for premium nor get saved.
        val purchased = purchases.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
        _validationState.value = ValidationState.Loading
        purchased.forEach { purchase ->
            if (!purchase.isAcknowledged) {
                // Unacknowledged purchases are acknowledged; the outcome is only logged.
                billingClient.acknowledgePurchase(
                    AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.purchaseToken)
                        .build()
                ) { Log.d(TAG, "acknowledgePurchase: ${it.responseCode}") }
            }
            // A purchase with no product ID is not saved but still counts in onPurchasesChecked.
            val productId = purchase.products.firstOrNull() ?: return@forEach
            // acknowledgementState is read from the queried purchase, so a purchase acknowledged
            // just above is saved with 0; the expiry is null while product details are unknown.
            val model = BillingServerModel(
                BillingServerData(
                    purchase.purchaseTime.toString(),
                    periodEnd(productId, purchase.purchaseTime)?.toString(),
                    purchase.isAutoRenewing,
                    null,
                    null,
                    null,
                    "",
                    null,
                    purchase.orderId,
                    null,
                    if (purchase.isAcknowledged) 1 else 0,
                    null
                )
            )
            billingLocalHelper.saveSubInfo(productId, model)
            billingUpdateListenersManager.onSendSubscription(model)
        }
        _validationState.value = ValidationState.Complete
        onPurchasesChecked(purchased)
    }

    /**
     * When the purchase's current period ends: its time plus the billing period (ISO 8601, e.g.
     * "P1Y") of the product's base plan; null while the product's details are unknown.
     */
    private fun periodEnd(productId: String, purchaseTime: Long): Long? {
        // The billing period is taken from the last pricing phase of the product's last offer.
        val period = _productsWithProductDetails.value[productId]?.subscriptionOfferDetails?.lastOrNull()
            ?.pricingPhases?.pricingPhaseList?.lastOrNull()?.billingPeriod ?: return null
        // A period outside the single-unit form P<number><unit>, such as "P1Y6M", gives null.
        val (count, unit) = Regex("P(\\d+)([YMWD])").matchEntire(period)?.destructured ?: return null
        // For a purchase made on 31 January with "P1M", Calendar adds one month and clamps the
        // day, giving the last day of February.
        return Calendar.getInstance().apply {
            timeInMillis = purchaseTime
            add(
                when (unit) {
                    "Y" -> Calendar.YEAR
                    "M" -> Calendar.MONTH
                    "W" -> Calendar.WEEK_OF_YEAR
                    else -> Calendar.DAY_OF_YEAR
                },
                count.toInt()
            )
        }.timeInMillis
    }

    private fun onPurchasesChecked(purchased: List<Purchase>) {
        // Read before the update, so a change from premium to no premium can be detected.
        val hadPremium = _hasPremium.value
        // Only the first product of the first purchase is reported; null when there is no
        // purchase.
        _activatedProduct.value = purchased.firstOrNull()?.products?.firstOrNull()
        // A purchase found now, or the local check, keeps premium on.
        _hasPremium.value = purchased.isNotEmpty() || billingLocalHelper.checkSubStatusLocally()
        if (hadPremium && !_hasPremium.value) showPaywallResult?.invoke()
        // A null exception is passed to listeners only when purchases were found.
        if (purchased.isNotEmpty()) billingUpdateListenersManager.onPurchaseUpdate(null)
        if (restoreRequested) {
            restoreRequested = false
            // emit suspends, so it runs in externalScope; the flag is cleared first, so each
            // request gets one answer.
            externalScope.launch { _restoreProduct.emit(purchased.isNotEmpty()) }
        }
        // Set after hasPremium is updated, so deliverOffer sees the new value.
        purchasesChecked = true
        deliverOffer()
    }

    private fun deliverOffer() {
        // Premium users get no offer, and the callback stays registered for a later check.
        if (_hasPremium.value) return
        checkPurchasesResult?.let { result ->
            when {
                // The month offer is tried first (true), then the year offer (false); once both
                // have been shown, nothing is called and the callback keeps waiting.
                !preferencesManager.isShowLimitedOfferMonth -> {
                    // Cleared before the call, so each registration gets at most one answer.
                    checkPurchasesResult = null
                    result(true)
                }
                !preferencesManager.isShowLimitedOfferYear -> {
                    checkPurchasesResult = null
                    result(false)
                }
            }
        }
    }

    companion object {
        private const val TAG = "BillingClientLifecycle"
    }
}
