/*
 * Shows the "what is new" slides in a bottom sheet as a pager with tab indicators, a next button
 * and a close button. onViewCreated wires three parts: layout setup, a collector for view states,
 * and a collector for view actions. Each success state rebuilds the pager and tab adapters. Button
 * clicks become events for the view model, which answers with actions that advance the pager or
 * close the sheet.
 */
package com.miterio.authenticator.presentation.ui.fragments.whatisnew

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.google.android.material.tabs.TabLayoutMediator
import com.miterio.authenticator.R
import com.miterio.authenticator.core.extensions.beVisible
import com.miterio.authenticator.core.extensions.onGlobalLayoutChanged
import com.miterio.authenticator.databinding.FragmentWhatIsNewBinding
import com.miterio.authenticator.extensions.repeatOnStarted
import com.miterio.authenticator.extensions.viewModelFactory
import com.miterio.authenticator.presentation.models.WhatIsNewModel
import com.miterio.authenticator.presentation.ui.base.NoSlideBottomSheetDialogFragment
import com.miterio.authenticator.presentation.ui.fragments.whatisnew.adapter.TabLayoutAdapter
import com.miterio.authenticator.presentation.ui.fragments.whatisnew.adapter.WhatIsNewAdapter
import com.miterio.authenticator.presentation.ui.fragments.whatisnew.state.WhatIsNewAction
import com.miterio.authenticator.presentation.ui.fragments.whatisnew.state.WhatIsNewEvent
import com.miterio.authenticator.presentation.ui.fragments.whatisnew.state.WhatIsNewState
import com.miterio.authenticator.toolbar.ToolbarEvents
import com.miterio.authenticator.toolbar.ToolbarEventsManager

class WhatIsNewBottomSheetFragment :
    NoSlideBottomSheetDialogFragment<FragmentWhatIsNewBinding>() {

    /**
     * The view model is scoped to this fragment and built through the shared viewModelFactory.
     */
    private val viewModel by viewModels<WhatIsNewViewModel> { viewModelFactory }
    private lateinit var adapter: WhatIsNewAdapter
    private lateinit var tabLayoutAdapter: TabLayoutAdapter
    /**
     * Nullable and kept in a field so the mediator from an earlier state can be detached before a
     * new one is attached.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

    override fun getTheme(): Int = R.style.CustomBottomSheetDialog

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentWhatIsNewBinding
        get() = FragmentWhatIsNewBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        setupState()
        setupActions()
    }

    private fun setupUI() = with(binding) {
        fwinTabLayout.setTabRippleColor(null)
        // The bottom-sheet callback and the landscape expansion run from a layout callback on the
        // root view, after the view has been laid out.
        root.onGlobalLayoutChanged {
            setupBottomSheetBehaviorCallback(root)
            fixNotExpandInLandscapeMode(dialog)
        }
    }

    private fun setupState() = repeatOnStarted {
        viewModel.viewStates().collect {
            when (it) {
                is WhatIsNewState.Success -> setupSuccessState(it.list, it.date)
                // Null states are ignored.
                null -> Unit
            }
        }
    }

    /**
     * Runs on every success state, so the adapters, the tab mediator and the click listeners are
     * all rebuilt each time.
     */
    private fun setupSuccessState(items: List<WhatIsNewModel>, date: String?) = with(binding) {
        adapter = WhatIsNewAdapter(items)

        date?.let {
            fwinDateUpdateText.beVisible()
            fwinDateUpdateText.text = getString(R.string.what_is_new_date_text) + ": " + date
        }

        // The index is read before the adapter is swapped and restored without animation, so a
        // repeated state keeps the user on the slide they were on, for example slide 2.
        val currentPosition = fwinWhatIsNewPager.currentItem
        fwinWhatIsNewPager.adapter = adapter
        fwinWhatIsNewPager.setCurrentItem(currentPosition, false)

        tabLayoutAdapter = TabLayoutAdapter(requireContext(), fwinTabLayout, items.size)
        // Without this detach, the old mediator stays attached to the same tab layout next to the
        // new one.
        tabLayoutMediator?.detach()
        tabLayoutMediator = TabLayoutMediator(
            binding.fwinTabLayout,
            binding.fwinWhatIsNewPager,
            tabLayoutAdapter
        ).also { it.attach() }
        tabLayoutAdapter.setButtonNext(fwinNextButton)

        setupButtonsClick()
    }

    private fun setupActions() = binding.fwinWhatIsNewPager.apply {
        repeatOnStarted {
            viewModel.viewActions().collect {
                when (it) {
                    is WhatIsNewAction.OnNextButtonClicked -> { // Переход на следующий слайд
                        // ViewPager2 clamps the index to the last item, so on the final slide this
                        // stays put.
                        setCurrentItem(currentItem + 1, true)
                    }
                    is WhatIsNewAction.Dismiss -> {
                        // Установка сообщения о том, что диалог закрыт, теперь можно нажимать кнопку "What is new?"
                        ToolbarEventsManager.sendEvent(ToolbarEvents.WhatsNewButtonState(true))
                        // The toolbar event is sent before dismissing, so the toolbar learns the
                        // sheet is closing while the fragment is still attached.
                        dismiss()
                    }
                }
            }
        }
    }

    private fun setupButtonsClick() = with(binding) {
        fwinCloseButton.setOnClickListener {
            viewModel.obtainEvent(WhatIsNewEvent.OnCloseClicked)
        }
        fwinNextButton.setOnClickListener {
            // The pager's current index goes with the event, so the view model can decide from it
            // whether to advance or close.
            val currentPosition = fwinWhatIsNewPager.currentItem
            viewModel.obtainEvent(WhatIsNewEvent.OnNextButtonClicked(currentPosition))
        }
    }

}
