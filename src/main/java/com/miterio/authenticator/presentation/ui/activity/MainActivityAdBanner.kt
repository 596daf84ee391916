/*
 * Waits 200 ms, then turns the bottom container's height into a dp bottom margin, stores it in
 * preferences, applies it to the fragment container and resets the deletion snackbar margins.
 */
package com.miterio.authenticator.presentation.ui.activity

import com.miterio.authenticator.core.extensions.pixelsToIntDps
import com.miterio.authenticator.core.extensions.updateMargins
import kotlinx.coroutines.delay

internal suspend fun MainActivity.setupAdBannerMargins() {
    delay(200)

    binding?.amBottomContainer?.let { amBottomContainer ->
        // This is height of bottom bar (ad banner)
        val bottomContainerHeight = amBottomContainer.height.toFloat()

        // The stored value is the converted height only after onboarding was shown, otherwise a
        // fixed 144; the margin applied below always uses the height.
        val margin =
            if (preferencesManager.isOnboardingWasShown) pixelsToIntDps(
                bottomContainerHeight
            ) else 144

        preferencesManager.marginBottomFragmentContainer = margin

        binding?.amFragmentContainer?.updateMargins(
            bottom = pixelsToIntDps(bottomContainerHeight).toFloat()
        )

        deletionSnackBarManager.resetMargins(binding?.amContainerContent)
    }
}
