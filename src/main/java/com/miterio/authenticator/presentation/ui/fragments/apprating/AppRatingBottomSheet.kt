/*
 * Shows a bottom-sheet rating prompt that the user cannot cancel and that is driven by states from
 * AppRatingViewModel. onCreate injects the dependencies, then onViewCreated starts collecting the
 * view model's state stream and renders each non-null state through setupText. On the first and
 * feedback screens, button taps send events to the view model, which answers with the next state.
 * The positive and negative states call reviewAppManager.changeShownState and close the sheet; the
 * positive state first requests a review.
 */
package com.miterio.authenticator.presentation.ui.fragments.apprating

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.miterio.authenticator.R
import com.miterio.authenticator.core.extensions.beGoneIf
import com.miterio.authenticator.core.extensions.beVisibleIf
import com.miterio.authenticator.core.extensions.startActivitySafety
import com.miterio.authenticator.core.utils.PreferencesManager
import com.miterio.authenticator.databinding.FragmentAppRatingBottomSheetBinding
import com.miterio.authenticator.di.component.DaggerFragmentComponent
import com.miterio.authenticator.di.modules.fragmentscope.FragmentModule
import com.miterio.authenticator.domain.ReviewAppManager
import com.miterio.authenticator.extensions.getViewModelFactory
import com.miterio.authenticator.extensions.setTextWithAnimation
import com.miterio.authenticator.presentation.ui.base.ViewBindingBaseActivity
import com.miterio.authenticator.presentation.ui.base.ViewBindingBaseDialogFragment
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AppRatingBottomSheet : ViewBindingBaseDialogFragment<FragmentAppRatingBottomSheetBinding>() {
    /**
     * Set by the Dagger inject call in onCreate; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var preferencesManager: PreferencesManager

    @Inject
    lateinit var reviewAppManager: ReviewAppManager

    /**
     * Created lazily by the factory from getViewModelFactory and scoped to this fragment.
     */
    private val viewModel: AppRatingViewModel by viewModels(
        factoryProducer = { getViewModelFactory() }
    )

    override fun onCreate(state: Bundle?) {
        super.onCreate(state)

        // The cast requires the host activity to be a ViewBindingBaseActivity, otherwise
        // ClassCastException; injecting here, before the view exists, guarantees the lateinit
        // fields are set when setupText runs.
        DaggerFragmentComponent
            .builder()
            .activityComponent((activity as ViewBindingBaseActivity<*>).activityComponent)
            .fragmentModule(FragmentModule(this))
            .build()
            .inject(this)
    }

    override fun getTheme(): Int {
        return R.style.CustomBottomSheetDialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupStates()
        // With this off, back presses and outside taps do nothing, so the dismiss calls in
        // setupText are the only way out.
        isCancelable = false
    }

    private fun setupStates() {
        // launchWhenStarted pauses collection while the fragment is below STARTED, so states are
        // rendered only while it is visible.
        lifecycleScope.launchWhenStarted {
            viewModel.viewStates().collect {
                it?.let { setupText(it) }
            }
        }
    }

    private fun setupText(state: AppRatingStates) {


        // стадии
        val firstState = state is AppRatingStates.FirstState
        val feedbackState = state is AppRatingStates.FeedbackState
        val positiveState = state is AppRatingStates.PositiveState
        val negativeState = state is AppRatingStates.NegativeState

        // Traced per state: first shows the container and a full-opacity, clickable bottom button;
        // positive hides the container and dims the button to 0.2, unclickable; feedback shows the
        // container and removes the bottom button.
        binding.farbsButtonsContainer.beVisibleIf(firstState || feedbackState)

        binding.farbsAppRatingBottomButton.beGoneIf(feedbackState)
        binding.farbsAppRatingBottomButton.apply {
            alpha = if (positiveState) .2f else 1f
            isClickable = firstState
        }

        if (firstState) {
            binding.farbsAppRatingTitle.setTextWithAnimation(R.string.DoYouLikeOurApp)
            binding.farbsAppRatingSubtitle.setTextWithAnimation(R.string.DoYouLikeOurAppSubtitle)

            // Listeners are reassigned on every render, so the same two buttons change meaning
            // between the first and feedback screens.
            binding.farbsAppRatingBottomButton.setOnClickListener {
                // The bottom-button path passes false, unlike every other exit, which passes true.
                reviewAppManager.changeShownState(false)
                dismiss()
            }
            binding.farbsAppRatingPositiveButton.setOnClickListener {
                viewModel.obtainEvent(AppRatingEvents.SetupPositiveState)
            }
            binding.farbsAppRatingNegativeButton.setOnClickListener {
                viewModel.obtainEvent(AppRatingEvents.SetupFeedbackState)
            }

        } else if (positiveState) {

            // оценка
            lifecycleScope.launchWhenStarted {
                // Runs in a coroutine so dismiss waits until requestReviewFlow returns.
                reviewAppManager.changeShownState(true)
                withContext(Dispatchers.Main) {
                    reviewAppManager.requestReviewFlow()
                }
                dismiss()
            }

        } else if (negativeState) {
            // Reached after the user declines to leave feedback; closes with no text change.
            reviewAppManager.changeShownState(true)
            dismiss()

        } else if (feedbackState) {
            binding.farbsAppRatingTitle.setTextWithAnimation(R.string.DoYouWantLeaveFeedback)
            binding.farbsAppRatingSubtitle.setTextWithAnimation(R.string.DoYouLikeOurAppSubtitle)

            // Opens the support page, records the prompt as shown, then closes.
            binding.farbsAppRatingPositiveButton.setOnClickListener {
                openContactPage()
                reviewAppManager.changeShownState(true)
                dismiss()
            }
            binding.farbsAppRatingNegativeButton.setOnClickListener {
                viewModel.obtainEvent(AppRatingEvents.SetupNegativeState)
            }

        }
    }

    /**
     * открываем страничку с обратной связью
     */
    private fun openContactPage() {
        // An ACTION_VIEW intent with an https URI lets the system choose an app to show the page.
        startActivitySafety(Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse("https://app-vendor.example/support/")
        })
    }


    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentAppRatingBottomSheetBinding
        get() = FragmentAppRatingBottomSheetBinding::inflate

    companion object {
        /**
         * Held in the companion, so one callback is shared by every instance and each newInstance
         * call replaces it.
         */
        private var dismissCallback: (() -> Unit) = {}

        const val APP_RATING = "APP_RATING"

        fun newInstance(
            vararg params: Pair<String, Any?>,
            dismissCallback: (() -> Unit)
        ): AppRatingBottomSheet {
            Companion.dismissCallback = dismissCallback
            // Uses the no-argument constructor; bundleOf throws IllegalArgumentException if a
            // pair's value has a type a Bundle cannot hold.
            return AppRatingBottomSheet::class.java.newInstance().apply {
                arguments = bundleOf(*params)
            }
        }
    }
}
