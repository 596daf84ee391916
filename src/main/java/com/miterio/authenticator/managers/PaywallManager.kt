/*
 * Exposes the paywall and onboarding variants chosen by remote config, and logs paywall analytics
 * events. init and initOnboarding pass callbacks to FBRemoteConfigManager, and each result is
 * emitted into a flow from a coroutine on a shared IO scope. The paywall flow holds a current
 * value, but the onboarding flow holds none, so observers must be collecting it before
 * initOnboarding's result arrives.
 */
package com.miterio.authenticator.managers

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@Singleton
class PaywallManager @Inject constructor(
    private val remoteConfigManager: FBRemoteConfigManager,
) {
    /**
     * Starts at PAYWALL_A, so collectors get a value before remote config answers; an equal value
     * emitted later does not notify them again.
     */
    private val _paywallVersion: MutableStateFlow<PaywallVersion> = MutableStateFlow(PaywallVersion.PAYWALL_A)
    val paywallVersion: StateFlow<PaywallVersion> = _paywallVersion.asStateFlow()

    /**
     * With no replay or buffer, emit waits for the current collectors, and the value is dropped if
     * there are none.
     */
    private val _onboardingVersion: MutableSharedFlow<OnboardingVersion> =
        MutableSharedFlow()
    val onboardingVersion: SharedFlow<OnboardingVersion> = _onboardingVersion.asSharedFlow()

    /**
     * SupervisorJob keeps one failed launch from cancelling the scope and all later launches.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private val firebaseAnalytics: FirebaseAnalytics = Firebase.analytics

    fun init() {
        remoteConfigManager.initializePaywallVersion {
            setPaywallVersion(it)
        }
    }

    fun initOnboarding() {
        remoteConfigManager.initializeIntroVersion {
            setOnboardingVersion(it)
        }
    }

    private fun setPaywallVersion(version: PaywallVersion): Job = scope.launch {
        _paywallVersion.emit(version)
    }

    private fun setOnboardingVersion(version: OnboardingVersion): Job = scope.launch {
        _onboardingVersion.emit(version)
    }

    fun trackButtonClick(): Job = scope.launch {
        firebaseAnalytics.logEvent(BUTTON_CLICK_EVENT, null)
    }

    fun trackSuccessInAppPurchase(): Job = scope.launch {
        firebaseAnalytics.logEvent(SUCCESS_IN_APP_PURCHASE_EVENT, null)
    }

    companion object {
        /**
         * These event names are logged to Firebase Analytics with no parameters.
         */
        private const val BUTTON_CLICK_EVENT = "paywall_button_click"
        private const val SUCCESS_IN_APP_PURCHASE_EVENT = "success_in_app_purchase"
    }
}
