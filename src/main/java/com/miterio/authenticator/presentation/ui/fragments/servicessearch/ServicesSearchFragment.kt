/*
 * Shows a searchable list of services with category chips and a sort menu, and lets the user pick
 * one service to return to the previous screen. User input (typing, chip taps, sort choices,
 * toolbar and list clicks) becomes ServicesSearchEvent calls on the view model. View states flow
 * back to redraw the list, the chips, the empty and loading views. One-off ServicesSearchAction
 * values drive navigation and the popup. Selecting a service hands its name back through the
 * previous back stack entry's savedStateHandle.
 */
package com.miterio.authenticator.presentation.ui.fragments.servicessearch

import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.miterio.authenticator.R
import com.miterio.authenticator.core.extensions.beVisibleIf
import com.miterio.authenticator.core.extensions.dpsToFloatPixels
import com.miterio.authenticator.core.extensions.dpsToIntPixels
import com.miterio.authenticator.core.extensions.getColorCompat
import com.miterio.authenticator.core.extensions.getYOffsetForPopup
import com.miterio.authenticator.databinding.FragmentServicesSearchBinding
import com.miterio.authenticator.extensions.navigateUp
import com.miterio.authenticator.extensions.repeatOnStarted
import com.miterio.authenticator.extensions.viewModelFactory
import com.miterio.authenticator.presentation.ui.base.ViewBindingBaseFragment
import com.miterio.authenticator.presentation.ui.fragments.servicessearch.adapter.ServicesAdapter
import com.miterio.authenticator.presentation.ui.fragments.servicessearch.viewmodel.ServicesSearchAction
import com.miterio.authenticator.presentation.ui.fragments.servicessearch.viewmodel.ServicesSearchEvent
import com.miterio.authenticator.presentation.ui.fragments.servicessearch.viewmodel.ServicesSearchViewModel
import com.miterio.authenticator.presentation.ui.fragments.servicessearch.viewmodel.SortingOption
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ServicesSearchFragment :
    ViewBindingBaseFragment<FragmentServicesSearchBinding>() {
    private val viewModel: ServicesSearchViewModel by viewModels { viewModelFactory }
    
    /**
     * Assigned only in setupRecyclerView, so that method has to run before observeState starts
     * submitting lists to it.
     */
    private lateinit var servicesAdapter: ServicesAdapter
    
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentServicesSearchBinding
        get() = FragmentServicesSearchBinding::inflate
    
    /**
     * setupUI sends the initial "all" category before the collectors start, and setupRecyclerView
     * must precede observeState because the state collector uses servicesAdapter.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        setupRecyclerView()
        setupListeners()
        observeState()
        observeActions()
        setupToolbar()
    }
    
    /**
     * These clicks only send events; the actual navigation or popup happens when the matching
     * action comes back through observeActions.
     */
    private fun setupToolbar() {
        binding.fssToolbar.setNavigationOnClickListener {
            viewModel.obtainEvent(ServicesSearchEvent.NavigateBack)
        }
        
        binding.listViewButton.setOnClickListener {
            viewModel.obtainEvent(ServicesSearchEvent.ShowMoreActions)
        }
    }
    
    private fun setupUI() {
        // Start with the "all" category chip selected
        binding.chipGroup.removeAllViews()
        // This placeholder chip carries the tag "all" so it can be selected before any categories
        // arrive; updateCategoryChips replaces it only once more than one category is available.
        val allChip = createCategoryChip("all")
        binding.chipGroup.addView(allChip)
        updateChipStyling(allChip, true) // Set initial selected state for "All" chip
        allChip.isChecked = true
        viewModel.obtainEvent(ServicesSearchEvent.CategorySelected("all"))
    }
    
    private fun setupRecyclerView() {
        // The adapter callback forwards the tapped item unchanged; the view model decides whether
        // that leads to NavigateBackWithService or another action.
        servicesAdapter = ServicesAdapter { service ->
            viewModel.obtainEvent(ServicesSearchEvent.ServiceSelected(service))
        }
        
        binding.servicesRecyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = servicesAdapter
        }
    }
    
    private fun setupListeners() {
        binding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }
            
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
            
            // Every edit sends the whole current text rather than a delta. A null Editable would
            // go through Kotlin's nullable toString and arrive as the text "null".
            override fun afterTextChanged(s: Editable?) {
                viewModel.obtainEvent(ServicesSearchEvent.SearchQueryChanged(s.toString()))
            }
        })
        
        binding.filterButton.setOnClickListener {
        }
    }
    
    /**
     * Chips are matched by their tag, the raw category string set in createCategoryChip. The
     * comparison here is case-sensitive, unlike the ignoreCase match in updateCategoryChips.
     */
    private fun onCategorySelected(category: String) {
        viewModel.obtainEvent(ServicesSearchEvent.CategorySelected(category))
        
        // Update chip states
        binding.chipGroup.children.forEach { view ->
            if (view is Chip) {
                val isSelected = view.tag == category
                updateChipStyling(view, isSelected)
                view.isChecked = isSelected
            }
        }
    }
    
    /**
     * Null states are skipped. The empty view appears only when the filtered list is empty and
     * loading has finished, so a load still in progress with no items shows the progress bar
     * instead.
     */
    private fun observeState(): Job =
        repeatOnStarted {
            viewModel.viewStates().collect { state ->
                state ?: return@collect
                binding.emptyContainer.beVisibleIf(
                    state.filteredServices.isEmpty() &&
                            !state.isLoading
                )
                binding.filterSortContainer.beVisibleIf(!state.isLoading)
                binding.filterScrollView.beVisibleIf(!state.isLoading)
                // The callback passed to submitList scrolls back to position 0 once the new list
                // has been applied.
                servicesAdapter.submitList(state.filteredServices) {
                    // Scroll to top after list is updated
                    binding.servicesRecyclerView.scrollToPosition(0)
                }

                // Update category chips dynamically
                updateCategoryChips(state.availableCategories, state.selectedCategory)
                // Show/hide loading
                binding.progressBar.beVisibleIf(state.isLoading)
            }
        }

    /**
     * With zero or one category the method returns without touching the group, which keeps the
     * initial "all" chip. For example, categories ["all", "banking"] with selectedCategory
     * "Banking" rebuild two chips and check the banking one, because the match ignores case.
     */
    private fun updateCategoryChips(categories: List<String>, selectedCategory: String?) {
        if (categories.size <= 1) return
        binding.chipGroup.removeAllViews()
        categories.forEachIndexed { index, category ->
            val chip = createCategoryChip(category)
            val isSelected = category.equals(selectedCategory, ignoreCase = true)
            updateChipStyling(chip, isSelected)
            chip.isChecked = isSelected
            // Only the last chip gets fresh layout params with a 16 dp right margin. The other
            // chips keep the params produced when they were inflated.
            if (index == categories.size - 1) {
                val layoutParams = ChipGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    setMargins(0, 0, requireContext().dpsToIntPixels(16f), 0)
                }
                chip.layoutParams = layoutParams
            }
            binding.chipGroup.addView(chip)
        }
    }
    
    private fun createCategoryChip(category: String): Chip {
        // The chip is inflated against chipGroup so it gets that parent's layout params, but
        // attachToRoot is false; the caller adds it to the group.
        val chip = layoutInflater.inflate(
            R.layout.item_category_chip,
            binding.chipGroup,
            false
        ) as Chip
        
        chip.tag = category
        
        // Try to get localized string resource, fallback to original category name
        val stringResourceId = resources.getIdentifier(
            category,
            "string",
            requireContext().packageName
        )
        chip.text = if (stringResourceId != 0) {
            getString(stringResourceId)
        } else {
            // Fallback: format category name for display
            category.split('_').joinToString(" ") { word ->
                word.replaceFirstChar { if (it.isLowerCase()) it.titlecaseChar() else it }
            }
        }
        
        chip.setOnClickListener {
            onCategorySelected(category)
        }
        
        return chip
    }
    
    /**
     * Null actions are skipped. Each action is handled once as it arrives, separately from the
     * state stream.
     */
    private fun observeActions(): Job =
        repeatOnStarted {
            viewModel.viewActions().collect { action ->
                action ?: return@collect
                when (action) {
                    is ServicesSearchAction.NavigateBackWithService -> {
                        // Return the selected service name to the previous screen
                        lifecycleScope.launch {
                            val result = Bundle().apply {
                                putString("selected_service", action.serviceName)
                            }
                            // The result is written before navigateUp because
                            // previousBackStackEntry refers to the destination being returned to
                            // only while this screen is still on top. If there is no previous
                            // entry, the safe calls skip the write and the screen still navigates
                            // up.
                            findNavController().previousBackStackEntry?.savedStateHandle?.set("service_data", result)
                            navigateUp()
                        }
                    }
                    is ServicesSearchAction.NavigateUp -> {
                        navigateUp()
                    }
                    
                    is ServicesSearchAction.NavigateToServiceDetail -> {
                    }
                    
                    is ServicesSearchAction.ShowMoreActionsMenu -> {
                        // Show the sort options menu
                        showMoreActionsMenu()
                    }
                    
                    is ServicesSearchAction.ScrollToTop -> {
                    }
                }
            }
        }
    
    /**
     * A new popup and view are built on every call, so the checkmarks and listeners below always
     * reflect the state at the moment the menu opens. isOutsideTouchable lets a tap outside the
     * popup dismiss it.
     */
    private fun showMoreActionsMenu() {
        val popupWindow = PopupWindow(requireContext())
        val popupView = LayoutInflater.from(requireContext())
            .inflate(R.layout.popup_sort_options, null)

        popupWindow.contentView = popupView
        popupWindow.width = ViewGroup.LayoutParams.WRAP_CONTENT
        popupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
        popupWindow.isOutsideTouchable = true
        popupWindow.elevation = 10f

        popupWindow.setBackgroundDrawable(null)

        val optionMostPopular = popupView.findViewById<TextView>(R.id.option_most_popular)!!
        val optionAZ = popupView.findViewById<TextView>(R.id.option_a_z)!!
        val optionZA = popupView.findViewById<TextView>(R.id.option_z_a)!!

        // Each option toggles its own sort. For example, with ALPHABETICAL_ASC active, tapping A–Z
        // sends ClearSortOption, while tapping Z–A sends SortOptionSelected(ALPHABETICAL_DESC).
        // The current value is read at tap time, not when the menu opened.
        optionMostPopular.setOnClickListener {
            val state = viewModel.viewStates().value
            if (state?.sortingOption == SortingOption.MOST_POPULAR) {
                viewModel.obtainEvent(ServicesSearchEvent.ClearSortOption)
            } else {
                viewModel.obtainEvent(ServicesSearchEvent.SortOptionSelected(SortingOption.MOST_POPULAR))
            }
            popupWindow.dismiss()
        }

        optionAZ.setOnClickListener {
            val state = viewModel.viewStates().value
            if (state?.sortingOption == SortingOption.ALPHABETICAL_ASC) {
                viewModel.obtainEvent(ServicesSearchEvent.ClearSortOption)
            } else {
                viewModel.obtainEvent(ServicesSearchEvent.SortOptionSelected(SortingOption.ALPHABETICAL_ASC))
            }
            popupWindow.dismiss()
        }

        optionZA.setOnClickListener {
            val state = viewModel.viewStates().value
            if (state?.sortingOption == SortingOption.ALPHABETICAL_DESC) {
                viewModel.obtainEvent(ServicesSearchEvent.ClearSortOption)
            } else {
                viewModel.obtainEvent(ServicesSearchEvent.SortOptionSelected(SortingOption.ALPHABETICAL_DESC))
            }
            popupWindow.dismiss()
        }

        // Очищаем все drawables
        optionMostPopular.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        optionAZ.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        optionZA.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)

        // Устанавливаем галочку для выбранной опции
        when (viewModel.viewStates().value?.sortingOption) {
            SortingOption.MOST_POPULAR -> optionMostPopular.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_checked_services_filter, 0)
            SortingOption.ALPHABETICAL_ASC -> optionAZ.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_checked_services_filter, 0)
            SortingOption.ALPHABETICAL_DESC -> optionZA.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_checked_services_filter, 0)
            else -> {}
        }

        // Both offsets are negated, which moves the popup left by 10 dp and up by the amount
        // getYOffsetForPopup computes from filterSortContainer. For example, at a density of 2, 10
        // dp is 20 px, so x becomes -20.
        val offsetX = requireContext().dpsToFloatPixels(10F)
        val offsetY = requireContext().getYOffsetForPopup(binding.filterSortContainer, binding.filterSortContainer.height)
        popupWindow.showAsDropDown(binding.listViewButton, -offsetX.toInt(), -offsetY.toInt())
    }

    /**
     * This sets only the look of the chip; callers set isChecked separately. Selected chips get
     * the selected background, no stroke and the check icon. Unselected chips get a 1 dp stroke
     * and a hidden icon. The icon resource is left in place, so hiding it is enough.
     */
    private fun updateChipStyling(chip: Chip, isSelected: Boolean) {
        if (isSelected) {
            chip.chipBackgroundColor = context?.getColorStateList(R.color.chip_selected_color)
            chip.isChipIconVisible = true
            chip.chipStrokeColor = null
            chip.chipStrokeWidth = 0f
            chip.setChipIconResource(R.drawable.ic_checked_services_filter)
        } else {
            chip.chipBackgroundColor = context?.getColorStateList(R.color.top_onboarding_color)
            chip.chipStrokeWidth = requireContext().dpsToFloatPixels(1F)
            chip.chipStrokeColor = ColorStateList.valueOf(requireContext().getColorCompat(R.color.stroke_color))
            chip.isChipIconVisible = false
        }
    }
}
