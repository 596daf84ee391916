/*
 * Lists the states of the premium purchase and restore flow. Every state is a singleton except
 * Error, which carries a message, so consumers match Error with `is` and the others by identity.
 */
package com.miterio.authenticator.presentation.ui.fragments.premium

sealed class PremiumUpdateStatus {
    object StatusInit: PremiumUpdateStatus()
    object Loading: PremiumUpdateStatus()
    object DismissDialog: PremiumUpdateStatus()
    object CancelLoading: PremiumUpdateStatus()
    object RestoreSuccess: PremiumUpdateStatus()
    object RestoreFailed: PremiumUpdateStatus()
    object PremiumUpdatedStatus: PremiumUpdateStatus()
    object UnknownError: PremiumUpdateStatus()
    class Error(val message: String): PremiumUpdateStatus()
    object SubscriptionValidationFailed: PremiumUpdateStatus()
}
