/*
 * Lets the user select several saved passwords and delete them after a confirmation dialog. The
 * fragment shares PasswordManagerViewModel with its activity, requests every password, then shows
 * a list, progress bar or empty view depending on the emitted state. The adapter's selection
 * callback copies the chosen ids into selectedItems, the view model and the toolbar title, and it
 * enables the delete button. A SuccessDeletingPasswords action or an Empty state clears the
 * selection and pops back. The toolbar listener is added in onViewCreated and removed in
 * onDestroyView, so it only lives as long as the view.
 */
package com.miterio.authenticator.presentation.ui.fragments.passwordmanager.editpasswordlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.selection.SelectionPredicates
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.selection.StorageStrategy
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.miterio.authenticator.R
import com.miterio.authenticator.core.extensions.beVisibleIf
import com.miterio.authenticator.core.extensions.increaseClickableArea
import com.miterio.authenticator.databinding.FragmentPasswordManagerEditBinding
import com.miterio.authenticator.extensions.popBackStack
import com.miterio.authenticator.extensions.repeatOnStarted
import com.miterio.authenticator.extensions.showCustomAlertDialog
import com.miterio.authenticator.extensions.viewModelFactory
import com.miterio.authenticator.helpers.SnackBarHelper
import com.miterio.authenticator.presentation.models.PasswordItemModel
import com.miterio.authenticator.presentation.ui.base.ViewBindingBaseFragment
import com.miterio.authenticator.presentation.ui.fragments.passwordmanager.PasswordManagerActions
import com.miterio.authenticator.presentation.ui.fragments.passwordmanager.PasswordManagerEvents
import com.miterio.authenticator.presentation.ui.fragments.passwordmanager.PasswordManagerStates
import com.miterio.authenticator.presentation.ui.fragments.passwordmanager.PasswordManagerViewModel
import com.miterio.authenticator.presentation.ui.fragments.passwordmanager.editpasswordlist.adapters.PasswordManagerEditAdapter
import com.miterio.authenticator.presentation.ui.fragments.editcodes.selection.ItemsKeyProvider
import com.miterio.authenticator.presentation.ui.fragments.passwordmanager.editpasswordlist.selection.PasswordManagerEditItemDetailsLookup
import com.miterio.authenticator.toolbar.ToolbarEvents
import com.miterio.authenticator.toolbar.ToolbarEventsManager

import javax.inject.Inject

class PasswordManagerEditFragment: ViewBindingBaseFragment<FragmentPasswordManagerEditBinding>() {

    /**
     * Scoped to the activity, so this screen works on the same state and events as the other
     * password manager screens.
     */
    private val viewModel: PasswordManagerViewModel by activityViewModels { viewModelFactory }

    @Inject lateinit var snackbarHelper: SnackBarHelper

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentPasswordManagerEditBinding
        get() = FragmentPasswordManagerEditBinding::inflate

    /**
     * Ids of the current selection. On each Success state they are handed back to the adapter, and
     * the delete dialog sends them to the view model.
     */
    private val selectedItems = ArrayList<Long>()
    private lateinit var passwordEditAdapter: PasswordManagerEditAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ToolbarEventsManager.addListener(toolbarListener)

        // Nothing is selected yet, so the delete button starts dimmed and disabled through the
        // default false.
        setupMenuEditContainerState()

        viewModel.obtainEvent(PasswordManagerEvents.GetAllPassword)

        setupRecyclerView()
        setupManagerEditStates()
        setupAuthActions()
        setupDeleteButton()

        // Passes false, the value the toolbar's select/unselect button sends as shouldSelectAll,
        // so the screen opens with nothing selected.
        passwordEditAdapter.updateAllItems(false)
    }

    private fun setupManagerEditStates() = with(binding) {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.viewStates().collect { state ->
                fpmeEditItemsRV.beVisibleIf(state is PasswordManagerStates.Success)
                fpmeProgressBar.beVisibleIf(state is PasswordManagerStates.Loading)
                fpmeNotReadyYet.beVisibleIf(state is PasswordManagerStates.Empty)

                if (state is PasswordManagerStates.Success) {
                    // The saved ids are set before the new list is submitted, so rebound rows keep
                    // their checked state.
                    passwordEditAdapter.setItemsSelected(selectedItems)
                    passwordEditAdapter.submitList(state.result.filterIsInstance<PasswordItemModel>())
                } else if (state is PasswordManagerStates.Empty) {
                    // An empty list leaves nothing to edit, for example after every password was
                    // deleted, so the screen closes.
                    onSuccessDeletingPasswords()
                }
            }
        }
    }

    private fun setupRecyclerView() = with(binding) {

        fpmeEditItemsRV.addOnScrollListener(object : RecyclerView.OnScrollListener() {})

        passwordEditAdapter = PasswordManagerEditAdapter()
        fpmeEditItemsRV.adapter = passwordEditAdapter
        // With no item animator, rows changed by selection are not animated when they are rebound.
        fpmeEditItemsRV.itemAnimator = null
        fpmeEditItemsRV.layoutManager = LinearLayoutManager(fpmeEditItemsRV.context)

        // Keys are Long ids to match createLongStorage and selectedItems. createSelectAnything
        // puts no limit on which or how many rows can be chosen.
        val tracker = SelectionTracker.Builder(
            "selectionItem",
            fpmeEditItemsRV,
            ItemsKeyProvider(fpmeEditItemsRV),
            PasswordManagerEditItemDetailsLookup(fpmeEditItemsRV),
            StorageStrategy.createLongStorage()
        ).withSelectionPredicate(
            SelectionPredicates.createSelectAnything()
        ).build()

        passwordEditAdapter.tracker = tracker
        // With 3 rows chosen, the button is enabled, the title uses the plural form for 3 and the
        // select/unselect state gets false. With 0 rows, the button is disabled and the state gets
        // true.
        passwordEditAdapter.selectionChangedCallback = { items ->
            setupMenuEditContainerState(items.isNotEmpty())
            selectedItems.clear()
            selectedItems.addAll(items)
            viewModel.obtainEvent(PasswordManagerEvents.SetSelectionsIds(items))

            ToolbarEventsManager.sendEvent(
                ToolbarEvents.OnTitleChange(
                    fpmeEditItemsRV.resources.getQuantityString(R.plurals.selected_items_state, items.size, items.size))
            )
            ToolbarEventsManager.sendEvent(
                ToolbarEvents.SetSelectUnselectAllButtonState(items.isEmpty()))
        }
    }

    /**
     * Clickable, enabled and alpha are changed together, so a disabled button both looks dimmed at
     * 0.3 and ignores taps.
     */
    private fun setupMenuEditContainerState(isVisible: Boolean = false) = with(binding) {
        fpmeDeletePassword.isClickable = isVisible
        fpmeDeletePassword.alpha = if (isVisible) 1.0F else 0.3F
        fpmeDeletePassword.isEnabled = isVisible
    }

    private fun onSuccessDeletingPasswords() {
        // The ?. skips clearing when the adapter has no tracker, and popBackStack still runs.
        passwordEditAdapter.tracker?.clearSelection()
        popBackStack()
    }

    private fun setupAuthActions() = repeatOnStarted {
        // Only SuccessDeletingPasswords is handled here. Every other action is ignored on this
        // screen.
        viewModel.viewActions().collect { effect ->
            when (effect) {
                is PasswordManagerActions.SuccessDeletingPasswords -> {onSuccessDeletingPasswords()}
                else -> {}
            }
        }
    }

    private fun setupDeleteButton() = with(binding) {
        fpmeDeletePassword.increaseClickableArea(20)
        fpmeDeletePassword.setOnClickListener {
            // Deletion happens only from the positive button. Cancel leaves the selection
            // unchanged.
            fpmeDeletePassword.context?.showCustomAlertDialog(
                title = getString(R.string.password_manager_alert_delete_title),
                message = getString(R.string.password_manager_alert_delete_subtitle),
                positiveButtonText = getString(R.string.password_manager_delete_item),
                negativeButtonText = getString(R.string.alert_dialog_button_cancel),
                positiveButtonAction = {
                    viewModel.obtainEvent(PasswordManagerEvents.DeletePasswordsWithIds(selectedItems))
                }
            )
        }
    }

    private val toolbarListener = object : ToolbarEventsManager.SendListener<ToolbarEvents> {
        override fun receiveUpdate(event: ToolbarEvents) {
            // Select/unselect all is forwarded to the adapter. Any other toolbar event is ignored.
            if (event is ToolbarEvents.OnSelectUnselectButtonClicked) {
                passwordEditAdapter.updateAllItems(event.shouldSelectAll)
            }
        }
    }
    override fun onDestroyView() {
        // The listener is removed before the view is torn down, so toolbar events do not reach
        // this fragment once its view is gone.
        ToolbarEventsManager.removeListener(toolbarListener)
        super.onDestroyView()
    }
}
