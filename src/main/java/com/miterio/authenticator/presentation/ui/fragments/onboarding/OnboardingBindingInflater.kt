/*
 * Singleton function object that wraps the onboarding screen's view-binding inflate call as a
 * three-argument function value, so it can be passed wherever such an inflater is expected.
 */
package com.miterio.authenticator.presentation.ui.fragments.onboarding

import android.view.LayoutInflater
import android.view.ViewGroup
import com.miterio.authenticator.databinding.FragmentOnboardingBinding

internal object OnboardingBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentOnboardingBinding {
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentOnboardingBinding {
        // Forwards all three arguments as given, and the generated binding class does the actual
        // inflation.
        return FragmentOnboardingBinding.inflate(inflater, container, attachToParent)
    }
}
