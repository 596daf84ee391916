/*
 * Sealed set of onboarding inputs: singleton data objects signal bare actions, while data classes
 * carry payloads, so a when over them stays exhaustive.
 */
package com.miterio.authenticator.presentation.ui.fragments.onboarding.viewmodel

sealed class OnboardingEvents {
    data object Continue : OnboardingEvents()
    data object Back : OnboardingEvents()
    data object SkipStep : OnboardingEvents()

    data class QrCodeScanned(val result: String) : OnboardingEvents()
    data object AllowCamera : OnboardingEvents()
    data class UpdateSkipQrScanState(val state: SkipButtonsState) : OnboardingEvents()

    data class SearchQueryChanged(val query : String) : OnboardingEvents()
    /**
     * The service may be null, so handlers must cover a selection with no name.
     */
    data class ServiceSelected(val service: String?) : OnboardingEvents()
    data object OnViewAllClicked : OnboardingEvents()

    data object UpdateUi : OnboardingEvents()
    data object FinishLoading : OnboardingEvents()


}
