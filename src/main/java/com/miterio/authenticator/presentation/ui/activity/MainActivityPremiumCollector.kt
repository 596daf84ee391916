/*
 * Collects a Boolean flow for MainActivity: each emission checks purchases, registers a paywall
 * listener and refreshes the toolbar for the current destination, and a true value also fixes the
 * fragment container's bottom margin at 80.
 */
package com.miterio.authenticator.presentation.ui.activity

import com.miterio.authenticator.core.extensions.pixelsToFloatDps
import com.miterio.authenticator.core.extensions.updateMargins
import com.miterio.authenticator.presentation.ui.fragments.premium.OneTimeOfferFragment
import kotlinx.coroutines.flow.FlowCollector

internal class MainActivityPremiumCollector(
    private val activity: MainActivity
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // The offer sheet is built from the purchase result and shown only once onboarding was
        // shown.
        activity.billingAppManager.checkPurchases { result ->
            if (activity.preferencesManager.isOnboardingWasShown) {
                OneTimeOfferFragment
                    .newInstance(null, result)
                    .show(activity.supportFragmentManager, "PREMIUM_FRAGMENT_TAG")
            }
        }

        // This listener is registered again on every emission, not once.
        activity.billingAppManager.showPaywallListener {
            activity.showPaywall()
        }

        // Skipped when the nav controller has no current destination.
        activity.navController.currentDestination?.id?.let(activity::setupToolbarStates)

        if (value) {
            activity.preferencesManager.marginBottomFragmentContainer = 80

            activity.binding?.amFragmentContainer?.updateMargins(
                bottom = activity.pixelsToFloatDps(80f)
            )
        }
    }
}
