/*
 * Closed set of argument-free commands, each a singleton data object, so a when over
 * OnboardingActions can be exhaustive without an else branch.
 */
package com.miterio.authenticator.presentation.ui.fragments.onboarding.viewmodel

sealed  class OnboardingActions{
    data object NavigateToServicesSearch : OnboardingActions()
    data object ForwardNavigation : OnboardingActions()

    data object ShowQrScanner : OnboardingActions()
    data object BackNavigation : OnboardingActions()
    data object SkipStep : OnboardingActions()
    data object RequestCameraPermission : OnboardingActions()
}
