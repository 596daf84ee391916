/*
 * Drives a premium purchase screen by turning the billing manager's flows (library connection,
 * product detail queries, validation, restore results) and its purchase callbacks into one stream
 * of PremiumUpdateStatus events, and by mirroring its product list for the UI. Every status goes
 * through sendOneShortEvent, which also records whether a loading state is showing, so that later
 * Connected or finished-query states know whether to send CancelLoading. Purchase results are only
 * reported after purchaseProduct has set purchaseFlowStarted, and that flag is cleared after each
 * result. Separately, a timer refreshes a one-time code and its remaining time for the account
 * given to startCodeUpdateTimer.
 */
package com.miterio.authenticator.presentation.ui.fragments.premium

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.miterio.authenticator.BuildConfig
import com.miterio.authenticator.R
import com.miterio.authenticator.ads.AdsManager
import com.miterio.authenticator.billing.BillingAppManager
import com.miterio.authenticator.billing.BillingException
import com.miterio.authenticator.billing.BillingLibInitState
import com.miterio.authenticator.billing.DismissFreeItems
import com.miterio.authenticator.billing.PremiumItem
import com.miterio.authenticator.billing.QueryProductDetailsState
import com.miterio.authenticator.billing.ValidationFailedException
import com.miterio.authenticator.billing.ValidationState
import com.miterio.authenticator.billing.listener.BillingUpdateListener
import com.miterio.authenticator.billing.listener.BillingUpdateListenersManager
import com.miterio.authenticator.dao.CodeEntity
import com.miterio.authenticator.domain.ServiceIconsProvider
import com.miterio.authenticator.managers.PaywallManager
import com.miterio.authenticator.managers.PaywallVersion
import com.miterio.authenticator.presentation.ui.fragments.onboarding.model.ServicePremiumModel
import com.miterio.authenticator.core.utils.ResourceProvider
import com.miterio.authenticator.utils.TimerManager
import com.miterio.authenticator.utils.totp.OneTimePasswordManager
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class PremiumViewModel @Inject constructor(
    private val billingUpdateListenersManager: BillingUpdateListenersManager,
    private val resourceProvider: ResourceProvider,
    private val adsManager: AdsManager,
    private val billingAppManager: BillingAppManager,
    private val timerManager: TimerManager,
    private val oneTimePasswordManager: OneTimePasswordManager,
    private val paywallManager: PaywallManager,
    private val serviceIconsProvider: ServiceIconsProvider
) : ViewModel() {

    /**
     * Only affects whether a successful purchase is tracked through paywallManager; set from
     * outside via setAfterOnboarding.
     */
    private var isAfterOnboarding = false

    /**
     * True exactly while the last status sent was Loading, because sendOneShortEvent recomputes it
     * on every event.
     */
    private var loadingIsActive = false
    /**
     * Gates both the purchase listener and the validation Loading event, so billing updates not
     * started from this screen are ignored.
     */
    private var purchaseFlowStarted = false
    /**
     * Nullable so that sendOneShortEvent can reset it to null between two equal statuses.
     */
    private val _oneShotEvent = MutableStateFlow<PremiumUpdateStatus?>(
        PremiumUpdateStatus.StatusInit
    )
    val oneShotEvent: StateFlow<PremiumUpdateStatus?> = _oneShotEvent.asStateFlow()
    private val _allProducts = MutableStateFlow<List<PremiumItem>>(listOf())
    val allProducts: StateFlow<List<PremiumItem>> = _allProducts

    private val _codeState = MutableStateFlow<CodeUpdateState?>(null)
    val codeState: StateFlow<CodeUpdateState?> = _codeState.asStateFlow()
    /**
     * Updated by updateVerificationCode whenever the code's period has run out.
     */
    private var codeEntity: CodeEntity? = null

    /**
     * timeCounter holds the getLeftCodeTimeInSeconds result as an Int.
     */
    data class CodeUpdateState(val code: String, val timeCounter: Int)

    val paywallVersion: StateFlow<PaywallVersion> = paywallManager.paywallVersion


    /**
     * Registered in init and removed in onCleared; it maps the callback's error to a status,
     * testing null first, then the two specific exception types, and sending UnknownError for
     * anything else.
     */
    private val listener = object : BillingUpdateListener {
        override fun onPurchaseUpdate(error: BillingException?) {
            if (!purchaseFlowStarted) return

            val result = when {
                error == null -> {
                    if (isAfterOnboarding) {
                        paywallManager.trackSuccessInAppPurchase()
                    }
                    PremiumUpdateStatus.PremiumUpdatedStatus
                }

                error is ValidationFailedException -> PremiumUpdateStatus.SubscriptionValidationFailed

                error is DismissFreeItems -> PremiumUpdateStatus.DismissDialog

                else -> PremiumUpdateStatus.UnknownError
            }
            sendOneShortEvent(result)
            // Cleared after reporting, so further callbacks are ignored until purchaseProduct is
            // called again.
            purchaseFlowStarted = false
        }
    }

    init {
        paywallManager.init()
        billingUpdateListenersManager.addListener(listener)
        viewModelScope.launch {
            billingAppManager.restoreProduct.collect {
                val event = if (it)
                    PremiumUpdateStatus.RestoreSuccess
                else
                    PremiumUpdateStatus.RestoreFailed
                sendOneShortEvent(event)
            }
        }
        viewModelScope.launch {
            // Called before collect because collecting a StateFlow suspends for as long as
            // viewModelScope lives.
            billingAppManager.loadPremiumItems()
            billingAppManager.allProducts.collect {
                _allProducts.value = it
            }
        }
        viewModelScope.launch {
            billingAppManager.validationState.collect {
                // Validation loading is shown only during a purchase started here; other
                // validation states are ignored.
                if (it is ValidationState.Loading) {
                    if (purchaseFlowStarted) sendOneShortEvent(PremiumUpdateStatus.Loading)
                }
            }
        }

        viewModelScope.launch {
            // Remembers the previous state so that an Initialising to Connected transition can be
            // recognised.
            var lastState: BillingLibInitState? = null
            billingAppManager.billingLibState.collect {
                when {
                    it is BillingLibInitState.Initialising ->
                        sendOneShortEvent(PremiumUpdateStatus.Loading)

                    // Example: Initialising sends Loading, which sets loadingIsActive, and a
                    // following Connected then sends CancelLoading; on builds where ISHUAWEI is
                    // set, Connected cancels any active loading even without a preceding
                    // Initialising.
                    it is BillingLibInitState.Connected ->
                        if (lastState == BillingLibInitState.Initialising && loadingIsActive)
                            sendOneShortEvent(PremiumUpdateStatus.CancelLoading)
                        else if (loadingIsActive && BuildConfig.ISHUAWEI) {
                            sendOneShortEvent(PremiumUpdateStatus.CancelLoading)
                        }

                    it is BillingLibInitState.CancelLoading ->
                        sendOneShortEvent(PremiumUpdateStatus.CancelLoading)

                    // A lost billing connection is shown as the products-load error message.
                    it is BillingLibInitState.Disconnected -> sendProductsLoadingFailedEvent()

                }
                lastState = it
            }
        }
        viewModelScope.launch {
            var lastState: QueryProductDetailsState? = null
            billingAppManager.queryProductDetailsState.collect {
                when {
                    it is QueryProductDetailsState.Failed -> sendProductsLoadingFailedEvent()

                    QueryProductDetailsState.Loading == it ->
                        sendOneShortEvent(PremiumUpdateStatus.Loading)

                    // Any state other than Failed or Loading that follows Loading ends the
                    // spinner, but only while Loading is still the current status.
                    lastState == QueryProductDetailsState.Loading && loadingIsActive ->
                        sendOneShortEvent(PremiumUpdateStatus.CancelLoading)

                }
                lastState = it
            }
        }
    }

    fun setAfterOnboarding(isAfterOnboarding: Boolean) {
        this.isAfterOnboarding = isAfterOnboarding
    }


    fun getUrlServiceIcon(serviceName: String): String {
        return serviceIconsProvider.getNetworkIconUrlByUserInput(serviceName, true)
    }

    fun trackButtonClick() {
        paywallManager.trackButtonClick()
    }

    private fun sendProductsLoadingFailedEvent() {
        sendOneShortEvent(
            PremiumUpdateStatus.Error(
                resourceProvider.getString(R.string.subscriptions_load_failed_error_alert_message)
            )
        )
    }

    private fun sendOneShortEvent(status: PremiumUpdateStatus) {
        // Reset first so that an equal status is still delivered to collectors
        if (_oneShotEvent.value != null)
            _oneShotEvent.value = null

        _oneShotEvent.value = status
        // Any status other than Loading, including errors, clears the loading flag.
        loadingIsActive = status == PremiumUpdateStatus.Loading
    }

    fun purchaseProduct(isMonthly: Boolean, activity: Activity, isOffer: Boolean = false) {
        adsManager.shouldOpenAd = false
        // Set before the billing call so that callbacks arriving during the call are still
        // reported.
        purchaseFlowStarted = true
        billingAppManager.purchaseProduct(isMonthly, activity, isOffer)
    }

    override fun onCleared() {
        super.onCleared()
        // Unregisters the listener so the manager stops calling into a cleared ViewModel, and
        // stops the code timer.
        billingUpdateListenersManager.removeListener(listener)
        stopCodeUpdateTimer()
    }

    fun restoreProduct() {
        // The result arrives later through the restoreProduct flow collected in init, which then
        // sends RestoreSuccess or RestoreFailed.
        sendOneShortEvent(PremiumUpdateStatus.Loading)
        billingAppManager.restoreProduct()
    }

    fun startCodeUpdateTimer(servicePremiumModel: ServicePremiumModel?) {
        // Returns without starting the timer when either the model or its codeEntity is null.
        val codeEntity = servicePremiumModel?.codeEntity ?: return
        this.codeEntity = codeEntity
        timerManager.startTimer {
            updateVerificationCode()
        }
    }

    fun stopCodeUpdateTimer() {
        timerManager.stopTimer()
    }

    /**
     * Measures the time left from the stored timestamp; when that is negative, it regenerates the
     * code for now and stores the new timestamp, otherwise it regenerates the code for now but
     * keeps counting from the stored timestamp.
     */
    private fun updateVerificationCode() {
        // Falls back to the current time when no entity has been stored.
        val timestamp = runCatching { codeEntity?.codeTimestamp }.getOrNull()
            ?: System.currentTimeMillis()
        val leftCodeTimeInMillis =
            oneTimePasswordManager.getLeftCodeTimeInSeconds(timestamp)

        if (leftCodeTimeInMillis < 0) {
            val currentTimeMillis = System.currentTimeMillis()
            val updCodeEntity = codeEntity?.run {
                copy(
                    code = oneTimePasswordManager.generateCode(secret.orEmpty(), currentTimeMillis) ?: "",
                    codeTimestamp = currentTimeMillis
                )
            }
            val leftCodeTimeInMillisUpd =
                oneTimePasswordManager.getLeftCodeTimeInSeconds(currentTimeMillis)

            // The code is generated again from the updated entity's secret at the same instant, so
            // it matches the code stored in updCodeEntity.
            _codeState.value = CodeUpdateState(
                oneTimePasswordManager.generateCode(updCodeEntity?.secret.orEmpty(),currentTimeMillis) ?: "",
                leftCodeTimeInMillisUpd.toInt()
            )
            // Stored so that the next tick measures the remaining time from the new timestamp.
            codeEntity = updCodeEntity
        } else {
            val leftCodeTimeInMillisNew =
                oneTimePasswordManager.getLeftCodeTimeInSeconds(
                    codeEntity?.codeTimestamp ?: System.currentTimeMillis()
                )
            val newCode = oneTimePasswordManager.generateCode(
                codeEntity?.secret.orEmpty(),
                System.currentTimeMillis()
            ) ?: codeEntity?.code.orEmpty()
            _codeState.value =
                CodeUpdateState(newCode, leftCodeTimeInMillisNew.toInt())
        }
    }

}
