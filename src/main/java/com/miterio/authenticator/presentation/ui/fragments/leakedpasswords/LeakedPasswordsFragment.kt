/*
 * Shows the user's leaked passwords behind a switch that turns leak checking on or off. The switch
 * sends its value to a fragment-scoped view model. While the fragment is started, it collects that
 * model's states and copies them into the switch and the list. Tapping a row opens the details
 * screen and hands the row's model to an activity-scoped details view model.
 */
package com.miterio.authenticator.presentation.ui.fragments.leakedpasswords

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.miterio.authenticator.R
import com.miterio.authenticator.core.extensions.beGone
import com.miterio.authenticator.core.extensions.beVisibleIf
import com.miterio.authenticator.databinding.FragmentLeakedPasswordsBinding
import com.miterio.authenticator.extensions.getViewModelFactory
import com.miterio.authenticator.extensions.navigate
import com.miterio.authenticator.extensions.repeatOnStarted
import com.miterio.authenticator.presentation.ui.base.ViewBindingBaseFragment
import com.miterio.authenticator.presentation.ui.fragments.leakedpasswords.passworddetails.PasswordDetailsEvents
import com.miterio.authenticator.presentation.ui.fragments.leakedpasswords.passworddetails.PasswordDetailsViewModel
import com.miterio.authenticator.presentation.ui.fragments.leakedpasswords.viewmodel.LeakedPasswordsEvents
import com.miterio.authenticator.presentation.ui.fragments.leakedpasswords.viewmodel.LeakedPasswordsStates
import com.miterio.authenticator.presentation.ui.fragments.leakedpasswords.viewmodel.LeakedPasswordsViewModel

class LeakedPasswordsFragment : ViewBindingBaseFragment<FragmentLeakedPasswordsBinding>() {

    private val viewModel by viewModels<LeakedPasswordsViewModel> {
        getViewModelFactory()
    }
    /**
     * Scoped to the activity, not this fragment, so the same instance outlives this screen and
     * other fragments of the activity can reach it.
     */
    private val detailsViewModel by activityViewModels<PasswordDetailsViewModel> {
        getViewModelFactory()
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentLeakedPasswordsBinding
        get() = FragmentLeakedPasswordsBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without this movement method, links in the description text would not respond to taps.
        binding.flpCheckDataForLeaksDescription.movementMethod = LinkMovementMethod.getInstance()
        // The listener also fires when the state collector below sets isChecked to a different
        // value, so that change is sent back to the view model as an event too.
        binding.flpCheckDataForLeaksSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.obtainEvent(viewEvent = LeakedPasswordsEvents.SetupCheckDataForLeaks(isChecked = isChecked))
        }
        setupState()
    }

    private fun setupState() {
        repeatOnStarted {
            // The adapter is created inside the collecting block, so each run of the block builds
            // and attaches a fresh adapter.
            val adapter = LeakedPasswordsAdapter().also {
                // Navigation runs first, then the tapped model goes to the shared details view
                // model for the details screen to read.
                it.openLeakedPasswordCallback = { leakedPassword ->
                    navigate(R.id.action_leakedPasswordsFragment_to_viewPasswordDetailsFragment)
                    detailsViewModel.obtainEvent(
                        viewEvent = PasswordDetailsEvents.CreatePasswordDetailsList(
                            model = leakedPassword
                        )
                    )
                }
            }
            binding.flpLeakedPasswordsRecycler.also {
                it.adapter = adapter
                // With no item animator, resubmitted lists update without change animations.
                it.itemAnimator = null
                it.layoutManager = LinearLayoutManager(it.context)
            }

            viewModel.viewStates().collect { viewState ->
                when (viewState) {
                    is LeakedPasswordsStates.Success -> {
                        adapter.submitList(viewState.leakedPasswordsList)
                        binding.flpCheckDataForLeaksSwitch.isChecked = viewState.isCheckDataForLeaks
                        // Even in Success, the list is hidden while checking is off, though its
                        // items were still submitted.
                        binding.flpLeakedPasswordsRecycler.beVisibleIf(condition = viewState.isCheckDataForLeaks)
                        Log.d("Leaked", viewState.isCheckDataForLeaks.toString())
                    }

                    is LeakedPasswordsStates.Empty -> {
                        binding.flpCheckDataForLeaksSwitch.isChecked = viewState.isCheckDataForLeaks
                        // Empty only hides the recycler; the adapter keeps its last submitted
                        // list.
                        binding.flpLeakedPasswordsRecycler.beGone()
                    }

                    // A null state leaves the current UI as it is.
                    null -> {}
                }
            }
        }
    }
}
