/*
 * Plays a three-stage loading sequence on two circular progress bars and then tells the view model
 * that loading is finished. animate splits 3000 ms into three random stage durations and sets the
 * label and icon for each stage. Each stage starts a ValueAnimator whose range continues where the
 * previous one stopped. Between stages animate suspends with delay, so each icon change lines up
 * with the end of an animator. The background bar shows 900 minus the foreground value, clamped at
 * 0 in the last stage. animate returns once the third animator starts, and
 * OnboardingEvents.FinishLoading is sent from that animator's listener.
 */
package com.miterio.authenticator.presentation.ui.fragments.onboarding

import android.animation.ValueAnimator
import android.view.animation.AccelerateDecelerateInterpolator
import com.mikhaellopez.circularprogressbar.CircularProgressBar
import com.miterio.authenticator.R
import com.miterio.authenticator.core.extensions.getDrawableCompat
import com.miterio.authenticator.databinding.FragmentOnboardingBinding
import com.miterio.authenticator.presentation.ui.fragments.onboarding.viewmodel.OnboardingEvents
import kotlinx.coroutines.delay

class OnboardingLoadingAnimation(
    private val binding: FragmentOnboardingBinding,
    private val fragment: OnboardingFragment,
    private val circularProgress: CircularProgressBar,
    private val backgroundCircularProgress: CircularProgressBar
) {
    suspend fun animate() {

        // The three stages together last 3000 ms
        val firstStatusPercentageDuration =
            (300..1200).random()

        // The upper bound keeps the first two stages at 2700 ms or less, so the third always gets
        // at least 300 ms; e.g. a first of 800 allows a second in 300..1900, and a second of 1000
        // leaves 1200 ms for the third.
        val secondStatusPercentageDuration = (300..(2700 - firstStatusPercentageDuration)).random()

        val timeToSpend =
            firstStatusPercentageDuration + secondStatusPercentageDuration

        val thirdStatusPercentageDuration =
            3000 - timeToSpend

        // These two values are used as progress steps, not times: the first stage climbs from 0 to
        // the first, the second adds the second, so the bars stand between 400 and 800 before the
        // last stage; e.g. 300 and 250 give 300, then 550.
        val firstPercentageAnimationDuration = (200..400).random()
        val secondPercentageAnimationDuration =
            (200..400).random()

        binding.loadingText.text = "Securing data..."
        binding.serviceIcon.setImageDrawable(
            fragment.requireContext().getDrawableCompat(R.drawable.ic_securing_data_onboarding)
        )
        val preAnimation =
            ValueAnimator.ofInt(
                0,
                firstPercentageAnimationDuration
            )
        preAnimation.apply {
            duration = firstStatusPercentageDuration.toLong()
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener {
                val progress = it.animatedValue as Int
                circularProgress.progress = progress.toFloat()
                backgroundCircularProgress.progress =
                    (1000 - progress.toFloat() - 100)
            }
            start()
        }
        // Waiting exactly this animator's duration before swapping the icon and starting the next
        // animator keeps the stages from running at the same time.
        delay(firstStatusPercentageDuration.toLong())

        binding.serviceIcon.setImageDrawable(
            fragment.requireContext().getDrawableCompat(R.drawable.ic_securing_data_onboarding_2)
        )
        val animation =
            ValueAnimator.ofInt(
                firstPercentageAnimationDuration,
                firstPercentageAnimationDuration + secondPercentageAnimationDuration
            )
        animation.apply {
            duration = secondStatusPercentageDuration.toLong()
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener {
                val progress = it.animatedValue as Int
                circularProgress.progress = progress.toFloat()
                backgroundCircularProgress.progress =
                    (1000 - progress.toFloat() - 100)
            }
            start()
        }

        delay(secondStatusPercentageDuration.toLong())

        binding.loadingText.text = "Encrypting 2FA code..."
        binding.serviceIcon.setImageDrawable(
            fragment.requireContext().getDrawableCompat(R.drawable.ic_securing_data_onboarding_3)
        )
        val apiAnimation = ValueAnimator.ofInt(
            firstPercentageAnimationDuration + secondPercentageAnimationDuration,
            940
        )
        apiAnimation.apply {
            duration = thirdStatusPercentageDuration.toLong()
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener {
                val progress = it.animatedValue as Int
                circularProgress.progress = progress.toFloat()
                backgroundCircularProgress.progress =
                    (1000 - progress.toFloat() - 100).takeIf { it >= 0 }
                        ?: 0f
                // 940 is this animator's end value, so the event is sent when the last frame is
                // reached rather than after a separate timer.
                if (progress == 940) {
                    fragment.viewModel.obtainEvent(OnboardingEvents.FinishLoading)
                }
            }
            start()
        }
    }
}
