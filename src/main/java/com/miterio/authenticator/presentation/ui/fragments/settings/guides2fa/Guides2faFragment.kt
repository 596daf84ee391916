/*
 * Shows a searchable list of 2FA guides driven by the view model's state and action flows. Two
 * collectors run while the view is started. One toggles the loading view, list and search bar, and
 * loads Success lists into the adapter. The other turns error actions into a non-cancelable dialog
 * that pops back on OK. Search text changes send filter events, and collapsing the search bar or
 * resuming the screen resets the filter to an empty predicate. Tapping a guide forwards its URL to
 * the toolbar event bus.
 */
package com.miterio.authenticator.presentation.ui.fragments.settings.guides2fa

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.miterio.authenticator.core.extensions.beVisibleIfSmooth
import com.miterio.authenticator.core.utils.PreferencesManager
import com.miterio.authenticator.databinding.FragmentGuides2faBinding
import com.miterio.authenticator.extensions.popBackStack
import com.miterio.authenticator.extensions.repeatOnStarted
import com.miterio.authenticator.extensions.showCustomAlertDialog
import com.miterio.authenticator.extensions.viewModelFactory
import com.miterio.authenticator.helpers.SearchBarHelper
import com.miterio.authenticator.helpers.SearchBarState
import com.miterio.authenticator.presentation.ui.base.ViewBindingBaseFragment
import com.miterio.authenticator.R
import com.miterio.authenticator.toolbar.ToolbarEvents
import com.miterio.authenticator.toolbar.ToolbarEventsManager

import javax.inject.Inject

class Guides2faFragment : ViewBindingBaseFragment<FragmentGuides2faBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentGuides2faBinding
        get() = FragmentGuides2faBinding::inflate

    @Inject
    lateinit var preferencesManager: PreferencesManager
    private val viewModel: Guides2faViewModel by viewModels { viewModelFactory }
    /**
     * Null until onViewCreated builds it, hence the safe calls here and in onResume.
     */
    private var searchBarHelper: SearchBarHelper? = null
    private val guidesAdapter = Guides2faAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The collectors are registered before the search bar exists, so the first states only
        // affect visibility and the list.
        setupStates()
        setupActions()

        binding.apply {
            searchBarHelper = SearchBarHelper(
                binding = fg2faSearchBar,
                preferencesManager = preferencesManager
            )
            searchBarHelper?.doOnStateChangedListener { state ->
                if (state == SearchBarState.COLLAPSED) {
                    // An empty predicate on collapse brings back the full list after a search had
                    // narrowed it.
                    viewModel.obtainEvent(Guides2faEvents.FilterGuidesByPredicate(""))
                }
            }

            searchBarHelper?.doOnSearchTextChanged { predicate ->
                Log.d("GuidesFragment", "current filter predicate is $predicate")
                viewModel.obtainEvent(Guides2faEvents.FilterGuidesByPredicate(predicate))
            }
        }

    }

    private fun setupStates(): FragmentGuides2faBinding {
        binding.apply {
            repeatOnStarted {
                guidesAdapter.apply {
                    // Set inside repeatOnStarted, so the callback, adapter and layout manager are
                    // assigned again each time the lifecycle restarts.
                    open2faGuideCallback = {
                        ToolbarEventsManager.sendEvent(
                            ToolbarEvents.OpenGuidePage(pageUrl = it)
                        )
                    }
                }
                fg2faGuidesList.apply {
                    adapter = guidesAdapter
                    layoutManager = LinearLayoutManager(context)
                }
                viewModel.viewStates().collect { states ->
                    states?.let {
                        Log.d("GuidesFragment", "current state is $it")
                        fg2faLoadingState.beVisibleIfSmooth(it is Guides2faStates.Loading)
                        fg2faGuidesList.beVisibleIfSmooth(it is Guides2faStates.Success)
                        // The search bar shows only with a loaded list, so it is hidden while
                        // loading.
                        fg2faSearchBarLayout.beVisibleIfSmooth(it is Guides2faStates.Success)
                    }

                    if (states is Guides2faStates.Success) {
                        guidesAdapter.submitList(states.guidesList as List<Guides2faItem>)
                        // The scroll to the top is posted 20 ms later rather than run at once, so
                        // a filtered list is shown from its first item.
                        fg2faGuidesList.postDelayed({
                            fg2faGuidesList.scrollToPosition(0)
                        }, 20L)
                        guidesAdapter.notifyDataSetChanged()
                        Log.d("GuidesFragment", "received guides list: ${states.guidesList}")
                    }
                }
            }
        }
        return binding
    }

    private fun setupActions(): FragmentGuides2faBinding {
        binding.apply {
            repeatOnStarted {
                viewModel.viewActions().collect { action ->
                    when (action) {
                        is Guides2FaActions.HandleErrorMessage -> {
                            // A detached fragment has no context, and the error is then dropped
                            // without a dialog.
                            context?.let {
                                it.showCustomAlertDialog(
                                    title = getString(R.string.error_alert_dialog_title),
                                    message = action.message,
                                    positiveButtonText = getString(R.string.alert_dialog_button_ok),
                                    isCancelable = false,
                                    positiveButtonAction = { popBackStack() })
                            }
                        }
                    }
                }
            }
        }
        return binding
    }

    override fun onResume() {
        // Collapsing on resume clears any search left from before, and the callback resets the
        // filter to match.
        searchBarHelper?.collapse {
            viewModel.obtainEvent(Guides2faEvents.FilterGuidesByPredicate(""))
        }
        super.onResume()
    }
}
