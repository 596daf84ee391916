/*
 * A one-shot layout listener that runs once the top container has been measured. It adds a bottom
 * margin to the services scroll view equal to how far the container's height exceeds 31% of the
 * screen height. It stores that amount on the fragment, so later registrations reuse it.
 */
package com.miterio.authenticator.presentation.ui.fragments.onboarding

import android.view.ViewTreeObserver
import com.miterio.authenticator.core.extensions.pixelsToFloatDps
import com.miterio.authenticator.core.extensions.updateMargins
import com.miterio.authenticator.databinding.FragmentOnboardingBinding

class TopContainerLayoutListener(
    private val binding: FragmentOnboardingBinding,
    private val screenHeight: Int,
    private val fragment: OnboardingFragment
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Removing the listener first means the margin is applied at most once per registration.
        binding.topContainer.viewTreeObserver.removeOnGlobalLayoutListener(this)

        val desiredHeight = screenHeight * 0.31
        val topContainerHeight = binding.topContainer.height
        if (topContainerHeight > desiredHeight) {
            // E.g. a 2000 px screen gives 620; an 800 px container gives 180, unless the fragment
            // already holds a nonzero margin.
            val bottomSpace: Number =
                if (fragment.marginBottom == 0) topContainerHeight - desiredHeight else fragment.marginBottom
            fragment.marginBottom = bottomSpace.toInt()
            binding.servicesScrollView.updateMargins(bottom = fragment.requireContext().pixelsToFloatDps(bottomSpace.toFloat()))
        }
    }
}
