/*
 * Shows a searchable grid of icons, lets the user pick one and returns the chosen name to the
 * authenticator screen when the toolbar text button is pressed. Search text and icon taps become
 * events on SelectIconViewModel. Its state stream drives the progress bar and the adapter list,
 * and its action stream enables or disables the toolbar save button. The toolbar listener is added
 * in onViewCreated and removed in onDestroyView, so it is active only while the view exists.
 */
package com.miterio.authenticator.presentation.ui.fragments.selecticon

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.miterio.authenticator.R
import com.miterio.authenticator.core.extensions.beGoneIf
import com.miterio.authenticator.core.extensions.beVisibleIf
import com.miterio.authenticator.core.extensions.dpsToIntPixels
import com.miterio.authenticator.core.utils.PreferencesManager
import com.miterio.authenticator.databinding.FragmentSelectIconBinding
import com.miterio.authenticator.extensions.getViewModelFactory
import com.miterio.authenticator.extensions.navigateUp
import com.miterio.authenticator.extensions.repeatOnCreated
import com.miterio.authenticator.extensions.repeatOnStarted
import com.miterio.authenticator.helpers.SearchBarHelper
import com.miterio.authenticator.presentation.ui.base.ViewBindingBaseFragment
import com.miterio.authenticator.presentation.ui.fragments.authenticator.AuthenticatorEvents
import com.miterio.authenticator.presentation.ui.fragments.authenticator.AuthenticatorViewModel
import com.miterio.authenticator.toolbar.ToolbarEvents
import com.miterio.authenticator.toolbar.ToolbarEventsManager
import javax.inject.Inject

class SelectIconFragment : ViewBindingBaseFragment<FragmentSelectIconBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSelectIconBinding
            get() = FragmentSelectIconBinding::inflate

    @Inject
    lateinit var preferencesManager: PreferencesManager

    private var searchBarHelper: SearchBarHelper? = null

    /**
     * Only the text-button click is handled; other toolbar events are ignored. The result goes to
     * the activity-scoped view model, which outlives this fragment after navigateUp.
     */
    private val listener = object : ToolbarEventsManager.SendListener<ToolbarEvents> {
        override fun receiveUpdate(event: ToolbarEvents) {
            if (event is ToolbarEvents.OnTextButtonClicked) {
                navigateUp()
                authVewModel.obtainEvent(
                    AuthenticatorEvents.SelectUserChoiceImage(
                        viewModel.selectedIconName
                    )
                )
            }
        }
    }

    private val viewModel: SelectIconViewModel by viewModels { getViewModelFactory() }
    private val authVewModel: AuthenticatorViewModel by activityViewModels { getViewModelFactory() }

    /**
     * Lazy, so one adapter serves every view this fragment creates; each tap is forwarded as a
     * SelectIcon event.
     */
    internal val adapter by lazy {
        SelectIconAdapter {
            viewModel.obtainEvent(
                SelectIconEvents.SelectIcon(it)
            )
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        searchBarHelper = SearchBarHelper(binding.fsiSearchBar, preferencesManager)
        searchBarHelper?.doOnSearchTextChanged { query ->
            viewModel.obtainEvent(SelectIconEvents.FilterForSearchString(query))
        }

        ToolbarEventsManager.addListener(listener)
        // The save button starts disabled until the view model emits SetupToolbarButton.
        setupToolbarState(false)

        subscribeToState()
        subscribeToActions()
        setupUI()

        // Runs after the collectors are set up; with no arguments or no key, init receives null.
        viewModel.init(arguments?.getString(KEY_SELECTED_ICON_NAME))
    }

    private fun subscribeToActions() = repeatOnStarted {
        viewModel.viewActions().collect {
            when (it) {
                is SelectIconActions.SetupToolbarButton -> setupToolbarState(it.isEnabled)
            }

        }
    }

    private fun setupUI() = with(binding.fsiRecyclerView) {
        this.adapter = this@SelectIconFragment.adapter
        itemAnimator = null

        // Spacing of 3 dp between grid cells, converted to whole pixels for the decoration.
        val grid = context.dpsToIntPixels(3f)
        addItemDecoration(SelectIconGreedSpacingItemDecoration(grid))
    }

    /**
     * States are collected from the created state onward, while actions wait for started; null
     * states are skipped.
     */
    private fun subscribeToState() = repeatOnCreated {
        viewModel.viewStates().collect { state ->
            state ?: return@collect

            binding.fsiProgressBar.beVisibleIf(state.isLoading)
            // The progress bar and the list are never visible together.
            binding.fsiRecyclerView.beGoneIf(state.isLoading)

            adapter.submitList(state.icons)
        }
    }

    override fun onResume() {
        super.onResume()
        // The search bar is collapsed on every resume, including a return from another screen.
        searchBarHelper?.collapse()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        ToolbarEventsManager.removeListener(listener)
        // Sent whenever the view is destroyed, whether the user saved or left without saving.
        authVewModel.obtainEvent(AuthenticatorEvents.ChooseImageScreenClosed)
    }

    /**
     * The label is read from resources on each call; only the enabled flag changes.
     */
    internal fun setupToolbarState(isEnable: Boolean) {
        ToolbarEventsManager.sendEvent(
            ToolbarEvents.OnTextButtonState(getString(R.string.save), isEnable)
        )
    }

    companion object {
        const val KEY_SELECTED_ICON_NAME = "SELECTED_ICON_NAME"
    }
}
