/*
 * Lets the user move a set of selected codes into a folder. On view creation it registers a
 * toolbar listener, sends the selected ids and old path to the view model, and then starts
 * collecting its states and actions. Success states fill the folder list. Tapping a folder asks
 * the view model to move the codes there. When the move finishes, a toast is shown and the app
 * navigates to the authenticator screen. The toolbar's add-folder click opens a create-folder
 * dialog whose name goes to the view model.
 */
package com.miterio.authenticator.presentation.ui.fragments.move

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.miterio.authenticator.R
import com.miterio.authenticator.databinding.FragmentMoveCodesBinding
import com.miterio.authenticator.extensions.getViewModelFactory
import com.miterio.authenticator.extensions.navigateWithoutBackStack
import com.miterio.authenticator.extensions.repeatOnStarted
import com.miterio.authenticator.presentation.ui.base.ViewBindingBaseFragment
import com.miterio.authenticator.presentation.ui.fragments.move.adapter.MoveCodesAdapter
import com.miterio.authenticator.presentation.ui.fragments.move.viewmodel.MoveCodesActions
import com.miterio.authenticator.presentation.ui.fragments.move.viewmodel.MoveCodesEvents
import com.miterio.authenticator.presentation.ui.fragments.move.viewmodel.MoveCodesStates
import com.miterio.authenticator.presentation.ui.fragments.move.viewmodel.MoveCodesViewModel
import com.miterio.authenticator.toolbar.ToolbarEvents
import com.miterio.authenticator.toolbar.ToolbarEventsManager
import com.miterio.authenticator.utils.DialogHelper
import javax.inject.Inject

class MoveCodesFragment : ViewBindingBaseFragment<FragmentMoveCodesBinding>() {
    companion object {
        /**
         * Argument keys: MOVE_LIST_IDS holds a long array of code ids, and OLD_PATH holds a
         * nullable string.
         */
        const val MOVE_LIST_IDS = "MOVE_LIST_IDS"
        const val OLD_PATH = "OLD_PATH"
    }

    @Inject
    lateinit var dialogHelper: DialogHelper

    private val viewModel: MoveCodesViewModel by viewModels { getViewModelFactory() }

    /**
     * Kept in a field so the same instance that is added in onViewCreated can be removed in
     * onDestroyView.
     */
    private val toolbarListener = object : ToolbarEventsManager.SendListener<ToolbarEvents> {
        override fun receiveUpdate(event: ToolbarEvents) {
            when (event) {
                is ToolbarEvents.OnAddFolderClicked -> {
                    // dialogHelper is lateinit, so it must be injected before any toolbar event
                    // arrives or the access throws.
                    dialogHelper.showCreateFolderDialog { name ->
                        viewModel.obtainEvent(
                            MoveCodesEvents.CreateNewFolder(name)
                        )
                    }
                }

                is ToolbarEvents.OnDoneGeneratingPasswordClicked -> {}
                else  -> {}
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Added on every view creation and paired with the removal in onDestroyView, so a
        // recreated view does not leave a duplicate listener.
        ToolbarEventsManager.addListener(toolbarListener)

        ToolbarEventsManager.sendEvent(
            ToolbarEvents.OnDoneGeneratingPasswordState(true)
        )

        // Missing arguments fall back to an empty selection and no old path
        val moveList = arguments?.getLongArray(MOVE_LIST_IDS)?.toList() ?: emptyList()
        val oldPath = arguments?.getString(OLD_PATH)
        // Sent before setupStates and setupActions start collecting.
        viewModel.obtainEvent(
            MoveCodesEvents.SubmitSelectedIdsAndOldPath(moveList, oldPath)
        )

        setupRecyclerView()
        setupStates()
        setupActions()
    }

    /**
     * Created once per fragment instance, so it outlives view recreation, and setupRecyclerView
     * reattaches it each time.
     */
    private val adapter = MoveCodesAdapter()

    private fun setupRecyclerView() = binding.apply {
        fmcRV.layoutManager = LinearLayoutManager(context)
        fmcRV.adapter = adapter

        // The tapped folder's path becomes the destination for every selected id.
        adapter.folderSelected = { newPath ->
            viewModel.obtainEvent(
                MoveCodesEvents.MoveSelectedCodes(newPath)
            )
        }
    }

    private fun setupStates() = repeatOnStarted {
        viewModel.viewStates().collect {
            // Any other state is ignored, so the list keeps its last submitted folders.
            if (it is MoveCodesStates.Success) {
                adapter.submitList(it.folders)
            }
        }
    }

    private fun setupActions() = repeatOnStarted {
        viewModel.viewActions().collect {
            if (it is MoveCodesActions.MovingCodesDone) {
                Toast
                    .makeText(context, it.message, Toast.LENGTH_SHORT)
                    .show()

                // Navigates without keeping a back stack entry, so Back does not return to this
                // screen after the move.
                navigateWithoutBackStack(R.id.authenticatorFragment)
            }
        }
    }

    override fun onDestroyView() {
        // The listener is removed before super, while the view is still attached.
        ToolbarEventsManager.removeListener(toolbarListener)
        super.onDestroyView()
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentMoveCodesBinding get() {
        return FragmentMoveCodesBinding::inflate
    }
}
