/*
 * Shows the list of codes for selecting several at once, in one of three modes (edit, export or
 * import) read from the fragment arguments. Selection runs through a RecyclerView
 * SelectionTracker. Each change goes through the adapter callback into selectedItems, the
 * activity-scoped AuthenticatorViewModel, the toolbar and the bottom bar. The toolbar is reached
 * both ways through ToolbarEventsManager: the fragment sends state events, and its listener turns
 * select-all and delete clicks into adapter and button actions. setupRecyclerView must run before
 * any use of the lateinit editCodeAdapter. The listener is added in onViewCreated and removed in
 * onDestroyView.
 */
package com.miterio.authenticator.presentation.ui.fragments.editcodes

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
import com.miterio.authenticator.R
import com.miterio.authenticator.core.extensions.beGoneIf
import com.miterio.authenticator.core.extensions.beVisibleIf
import com.miterio.authenticator.databinding.FragmentEditCodeBinding
import com.miterio.authenticator.extensions.navigateUp
import com.miterio.authenticator.extensions.repeatOnStarted
import com.miterio.authenticator.extensions.showCustomAlertDialog
import com.miterio.authenticator.extensions.viewModelFactory
import com.miterio.authenticator.helpers.SnackBarHelper
import com.miterio.authenticator.presentation.ui.base.ViewBindingBaseFragment
import com.miterio.authenticator.presentation.ui.fragments.authenticator.AuthenticatorEvents
import com.miterio.authenticator.presentation.ui.fragments.authenticator.AuthenticatorViewModel
import com.miterio.authenticator.presentation.ui.fragments.editcodes.adapter.EditCodeAdapter
import com.miterio.authenticator.presentation.ui.fragments.editcodes.selection.ItemDetailsLookup
import com.miterio.authenticator.presentation.ui.fragments.editcodes.selection.ItemsKeyProvider
import com.miterio.authenticator.toolbar.ToolbarEvents
import com.miterio.authenticator.toolbar.ToolbarEventsManager
import javax.inject.Inject

class EditCodeFragment : ViewBindingBaseFragment<FragmentEditCodeBinding>() {

    companion object {
        /**
         * Argument key whose value must be the name of a ScreenMode constant, for example
         * "EXPORT".
         */
        const val SCREEN_MODE = "SCREEN_MODE"
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentEditCodeBinding
        get() = FragmentEditCodeBinding::inflate

    @Inject
    lateinit var snackbarHelper: SnackBarHelper

    /**
     * Scoped to the activity, so selections and events sent here land in the same view model
     * instance as the other screens of that activity.
     */
    private val viewModel: AuthenticatorViewModel by activityViewModels { viewModelFactory }
    internal lateinit var editCodeAdapter: EditCodeAdapter
    private var isEditExportCodes = false
    // Unknown or missing argument falls back to the edit mode
    val screenMode: EditCodeFragment.ScreenMode by lazy {
        // The argument string is matched against enum names, so "IMPORT" gives IMPORT and null
        // gives EDIT.
        when (arguments?.getString(SCREEN_MODE)) {
            ScreenMode.IMPORT.name -> ScreenMode.IMPORT
            ScreenMode.EXPORT.name -> ScreenMode.EXPORT
            else -> ScreenMode.EDIT
        }
    }
    /**
     * Ids of the selected items, copied from the adapter callback. It lives on the fragment rather
     * than the view, so it is still filled when the view is rebuilt, and onViewCreated re-applies
     * it.
     */
    private val selectedItems: MutableList<Long> = arrayListOf()
    private val toolbarListener = object : ToolbarEventsManager.SendListener<ToolbarEvents> {
        override fun receiveUpdate(event: ToolbarEvents) {
            // shouldSelectAll is passed straight to the adapter, which selects every item or none.
            if (event is ToolbarEvents.OnSelectUnselectButtonClicked) {
                editCodeAdapter.updateAllItems(event.shouldSelectAll)
            }
            // The toolbar's Delete asks the same confirmation as the bottom bar's delete button.
            if (event is ToolbarEvents.OnDeleteSelectedItemsClicked) {
                binding.feDeleteCode.performClick()
            }
        }
    }
    /**
     * Besides starting import and export with everything selected, this flag hides the delete and
     * move buttons in those two modes.
     */
    internal val selectAllOnFirstListSubmit: Boolean
        get() = screenMode == ScreenMode.IMPORT || screenMode == ScreenMode.EXPORT

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateToolbarForScreenMode()
        ToolbarEventsManager.addListener(toolbarListener)
        ToolbarEventsManager.sendEvent(ToolbarEvents.OnDoneGeneratingPasswordState(false))
        setupRecyclerView()
        setupAuthStates()
        setupAuthActions()
        // Clears the selection first and then re-applies the saved ids. Reversing these two steps
        // would wipe the restored selection.
        editCodeAdapter.updateAllItems(false)
        if (selectedItems.isNotEmpty()) {
            editCodeAdapter.setItemsSelected(selectedItems)
        }
        viewModel.obtainEvent(AuthenticatorEvents.OnPause)
        setupBottomMenu()
    }

    /**
     * Share is shown outside import mode, import only in import mode, and delete and move only in
     * edit mode.
     */
    private fun setupBottomMenu() = binding.apply {
        binding.feImportCodes.beVisibleIf(screenMode == ScreenMode.IMPORT)
        feShareCode.beGoneIf(screenMode == ScreenMode.IMPORT)
        binding.feDeleteCode.beGoneIf(selectAllOnFirstListSubmit)
        binding.feMoveCode.beGoneIf(selectAllOnFirstListSubmit)
        feShareCode.setOnClickListener {
            // The event carries no ids. The view model uses the ids already sent through
            // SetSelectionsIds on the last selection change.
            viewModel.obtainEvent(AuthenticatorEvents.ExportSelectedCodes)
        }
        binding.feDeleteCode.setOnClickListener {
            // Codes are deleted only from the dialog's positive button. Cancel leaves the
            // selection as it is.
            context?.showCustomAlertDialog(
                title = getString(R.string.password_manager_alert_delete_title),
                message = getString(R.string.edit_code_alert_delete_subtitle),
                positiveButtonText = getString(R.string.password_manager_delete_item),
                negativeButtonText = getString(R.string.alert_dialog_button_cancel),
                positiveButtonAction = {
                    viewModel.obtainEvent(AuthenticatorEvents.DeleteCodesWithIds(selectedItems))
                })
        }
        binding.feMoveCode.setOnClickListener {
            viewModel.obtainEvent(AuthenticatorEvents.OpenMoveCodesScreen)

        }
        binding.feImportCodes.setOnClickListener {
            viewModel.obtainEvent(AuthenticatorEvents.ImportSelectedCodes)
        }
    }

    /**
     * Disabled buttons ignore clicks and are dimmed to 30% opacity. Called with no argument, the
     * method disables them all.
     */
    private fun setupBottomMenuButtonStates(isEnabled: Boolean = false) = binding.apply {
        listOf(
            feImportCodes,
            feShareCode,
            feDeleteCode,
            feMoveCode
        ).forEach { frameLayout ->
            frameLayout.isEnabled = isEnabled
            frameLayout.isClickable = isEnabled
            frameLayout.alpha = if (isEnabled) 1f else 0.3f
        }
    }

    private fun updateToolbarForScreenMode() {
        // The export button is made visible in every mode. EDIT changes nothing else, so the title
        // and delete button are set later by the selection callback.
        ToolbarEventsManager.sendEvent(ToolbarEvents.OnExportButtonState(isVisible = true))
        when (screenMode) {
            ScreenMode.EDIT -> Unit
            ScreenMode.EXPORT -> {
                ToolbarEventsManager.sendEvent(ToolbarEvents.OnEditButtonState(isVisible = true))

                ToolbarEventsManager.sendEvent(
                    ToolbarEvents.OnDoneGeneratingPasswordTitleChange(
                        getString(R.string.Export)
                    )
                )
                ToolbarEventsManager.sendEvent(
                    ToolbarEvents.OnTitleChange(resources.getString(R.string.ExportCodes))
                )
                ToolbarEventsManager.sendEvent(
                    ToolbarEvents.OnDeleteButtonState(
                        isEmptyList = true,
                        isVisible = false
                    )
                )
            }

            ScreenMode.IMPORT -> {
                ToolbarEventsManager.sendEvent(
                    ToolbarEvents.OnDoneGeneratingPasswordTitleChange(
                        getString(R.string.Import)
                    )
                )
                ToolbarEventsManager.sendEvent(
                    ToolbarEvents.OnTitleChange(resources.getString(R.string.ImportCodes))
                )
                ToolbarEventsManager.sendEvent(
                    ToolbarEvents.OnDeleteButtonState(
                        isEmptyList = true,
                        isVisible = false
                    )
                )
                ToolbarEventsManager.sendEvent(ToolbarEvents.OnEditButtonState(isVisible = true))
            }
        }
    }

    private fun setupAuthStates() {
        // Collection is tied to the view lifecycle and runs only while the view is at least
        // started.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.viewStates().collect(ViewStatesCollector(this@EditCodeFragment))
        }
    }

    private fun setupRecyclerView() = binding.apply {
        // The list heading is hidden in edit mode, which is why that mode gets an empty text.
        feListTitleTextView.beGoneIf(screenMode == ScreenMode.EDIT)
        feListTitleTextView.text = when (screenMode) {
            ScreenMode.EXPORT -> getString(R.string.SelectCodes)
            ScreenMode.IMPORT -> getString(R.string.RecognizedCodes)
            else -> {
                ""
            }
        }
        feEditItemsRV.run {
            addOnScrollListener(EditItemsScrollListener())
            editCodeAdapter = EditCodeAdapter()
            adapter = editCodeAdapter
            itemAnimator = null
            layoutManager = LinearLayoutManager(context)
            val itemKeyProvider = ItemsKeyProvider(this)
            val itemDetailLookup =
                ItemDetailsLookup(this, screenMode)
            // Long keys match the Long ids kept in selectedItems and sent to the view model.
            val storageStrategy = StorageStrategy.createLongStorage()
            editCodeAdapter.tracker = SelectionTracker.Builder(
                "selectionItem",
                this,
                itemKeyProvider,
                itemDetailLookup,
                storageStrategy
            )
                .withSelectionPredicate(SelectionPredicates.createSelectAnything())
                .build()

        }
        // Receives the whole current selection, not a single change, so the local list is replaced
        // rather than appended to. An empty selection sets the toolbar button to select mode and
        // disables the bottom bar.
        editCodeAdapter.selectionChangedCallback = { selectedItems ->
            this@EditCodeFragment.selectedItems.clear()
            this@EditCodeFragment.selectedItems.addAll(selectedItems)
            viewModel.obtainEvent(AuthenticatorEvents.SetSelectionsIds(value = selectedItems))
            val isEmptyItems = selectedItems.isEmpty()
            ToolbarEventsManager.sendEvent(
                ToolbarEvents.SetSelectUnselectAllButtonState(
                    isSelectMode = isEmptyItems
                )
            )
            setupBottomMenuButtonStates(selectedItems.isNotEmpty())
            when (screenMode) {
                ScreenMode.EXPORT -> Unit
                ScreenMode.IMPORT -> Unit
                // Only edit mode retitles the toolbar with the count. For example, 3 selected ids
                // pass 3 both as the plural quantity and as the format argument.
                ScreenMode.EDIT -> {
                    ToolbarEventsManager.sendEvent(
                        ToolbarEvents.OnTitleChange(
                            feEditItemsRV.resources.getQuantityString(
                                R.plurals.selected_items_state,
                                selectedItems.size,
                                selectedItems.size
                            )
                        )
                    )
                    // With nothing selected, the toolbar delete button is set to its empty-list
                    // state.
                    ToolbarEventsManager.sendEvent(
                        ToolbarEvents.OnDeleteButtonState(isEmptyList = selectedItems.isEmpty())
                    )

                }
            }
        }
    }

    fun onSuccessDeletingCodes() {
        // The tracker is null-checked. Clearing it drops the selection before the fragment
        // navigates back.
        editCodeAdapter.tracker?.clearSelection()
        this.navigateUp()
    }

    private fun setupAuthActions() {
        repeatOnStarted {
            viewModel.viewActions().collect(ViewActionsCollector(this@EditCodeFragment))
        }
    }

    override fun onDestroyView() {
        // Removed together with the view, so toolbar events can no longer reach binding or the
        // adapter after the view is gone.
        ToolbarEventsManager.removeListener(toolbarListener)
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Sent from onDestroy rather than onDestroyView, so rebuilding the view alone does not
        // report the screen as closed.
        viewModel.obtainEvent(AuthenticatorEvents.EditImportExportScreenClosed)
        super.onDestroy()
    }

    enum class ScreenMode {
        EDIT,
        EXPORT,
        IMPORT,
    }
}
