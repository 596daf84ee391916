package com.miterio.authenticator.billing

/**
 * BillingAppManager exposes the current one of these as billingLibState.
 */
sealed class BillingLibInitState {

    /**
     * State when we start init lib.
     */
    object Initialising : BillingLibInitState()

    /**
     * Helps to cancel loading state.
     */
    object CancelLoading : BillingLibInitState()

    /**
     * Lib successfully connected to billing.
     */
    object Connected : BillingLibInitState()

    object Disconnected : BillingLibInitState()
}
