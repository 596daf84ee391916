/*
 * Turns onboarding view-model actions into fragment-side effects: as a FlowCollector, each
 * collected OnboardingActions value reaches emit. emit dispatches on the subtype to close the
 * activity, open screens, start the QR scanner or ask for camera permission. The two finishing
 * actions run one shared sequence: record that onboarding was shown, offer the premium dialog to
 * users without premium, pause, then replace onboarding with the authenticator screen.
 */
package com.miterio.authenticator.presentation.ui.fragments.onboarding

import com.miterio.authenticator.R
import com.miterio.authenticator.extensions.navigate
import com.miterio.authenticator.extensions.navigateWithoutBackStack
import com.miterio.authenticator.presentation.ui.fragments.dialog.PremiumContainerDialogFragment
import com.miterio.authenticator.presentation.ui.fragments.onboarding.viewmodel.OnboardingActions
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class OnboardingActionsCollector(private val fragment: OnboardingFragment) :
    FlowCollector<OnboardingActions> {

    override suspend fun emit(value: OnboardingActions) {
        when (value) {
            is OnboardingActions.BackNavigation -> {
                fragment.requireActivity().finish()
            }
            is OnboardingActions.ForwardNavigation -> {
                fragment.apply {
                    // The flag is written before the dialog and navigation, so it stays set even
                    // if the coroutine is cancelled during the pause below.
                    preferencesManager.isOnboardingWasShown = true
                    if (!preferencesManager.hasPremium) {
                        // Unlike SkipStep, this branch passes the view model's last saved code
                        // entity into the dialog.
                        PremiumContainerDialogFragment(
                            viewModel.getLastSavedCodeEntity()
                        )
                            .show(requireActivity().supportFragmentManager, "PREMIUM_FRAGMENT_TAG")
                    }
                    // delay suspends the collecting coroutine, so no further action is handled
                    // until this 500 ms pause and the navigation after it have finished.
                    delay(500)
                    navigateWithoutBackStack(R.id.action_onboardingFragment_to_authenticatorFragment)
                }
            }
            is OnboardingActions.NavigateToServicesSearch -> {
                fragment.navigate(R.id.servicesSearchFragment)
            }
            is OnboardingActions.ShowQrScanner -> {
                fragment.setupQrScanner()
            }
            is OnboardingActions.RequestCameraPermission -> {
                fragment.requestCameraPermission()
            }
            is OnboardingActions.SkipStep -> {
                fragment.apply {
                    preferencesManager.isOnboardingWasShown = true
                    if (!preferencesManager.hasPremium) {
                        PremiumContainerDialogFragment()
                            .show(requireActivity().supportFragmentManager, "PREMIUM_FRAGMENT_TAG")
                    }
                    delay(500)
                    navigateWithoutBackStack(R.id.action_onboardingFragment_to_authenticatorFragment)
                }
            }
        }
    }
}
