/*
 * Moves selected codes between folders and lists the target folders, running repository calls on
 * the io dispatcher inside viewModelScope. The screen must send SubmitSelectedIdsAndOldPath before
 * MoveSelectedCodes, because the move reads the ids and path stored by that event and reports the
 * error message when the path is null or empty. Folder loading starts at construction, runs again
 * after each folder creation, and publishes Empty or Success through setViewState.
 */
package com.miterio.authenticator.presentation.ui.fragments.move.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import com.miterio.authenticator.R
import com.miterio.authenticator.core.utils.CoroutineDispatchers
import com.miterio.authenticator.core.utils.FileManager
import com.miterio.authenticator.dao.CodesRepository
import com.miterio.authenticator.presentation.models.toFolderItemModels
import com.miterio.authenticator.presentation.ui.base.BaseFlowViewModel
import com.miterio.authenticator.core.utils.ResourceProvider

import java.io.File

import javax.inject.Inject

class MoveCodesViewModel @Inject constructor(
    private val codesRepository: CodesRepository,
    private val appDispatcher: CoroutineDispatchers,
    private val resourceProvider: ResourceProvider,
    private val fileManager: FileManager
) : BaseFlowViewModel<MoveCodesStates, MoveCodesActions, MoveCodesEvents>() {

    /**
     * Ids saved by the last submit event; with an empty list a move still reports success.
     */
    private var selectedIds: List<Long> = listOf()
    private var oldPath: String? = null

    private fun getAllFolders() = viewModelScope.launch(appDispatcher.io) {
        val folders = codesRepository.getCodesFolders()
            .toMutableList()
            .apply {
                // The root directory is offered as a target as well
                add(0, File(fileManager.getRootDir()))
            }
            .toFolderItemModels(resourceProvider)

        setViewState(
            if (folders.isEmpty()) MoveCodesStates.Empty
            else MoveCodesStates.Success(folders)
        )
    }

    private fun moveSelectedCodes(newPath: String) = viewModelScope.launch(appDispatcher.io) {
        // The local copy allows the smart cast and keeps one path for the whole loop.
        val currentOldPath = oldPath
        if (currentOldPath.isNullOrEmpty()) {
            setViewAction(
                MoveCodesActions.MovingCodesDone(
                    resourceProvider.getString(R.string.MoveCodeError)
                )
            )

            return@launch
        }

        // Each id is moved by its own repository call, one after another, from the stored path to
        // newPath.
        selectedIds.forEach { id ->
            codesRepository.moveCodeToAnotherFolder(currentOldPath, newPath, id)
        }

        setViewAction(
            MoveCodesActions.MovingCodesDone(
                resourceProvider.getString(R.string.MoveCodeSuccess)
            )
        )
    }

    private fun createFolder(name: String) = viewModelScope.launch(appDispatcher.io) {
        codesRepository.createFolder(name)
        // Runs after createFolder returns, so the refreshed list includes the new folder.
        getAllFolders()
    }

    init {
        getAllFolders()
    }

    override fun obtainEvent(viewEvent: MoveCodesEvents) {
        when (viewEvent) {
            is MoveCodesEvents.SubmitSelectedIdsAndOldPath -> {
                // This only stores the selection; nothing is launched until a move event arrives.
                selectedIds = viewEvent.ids
                oldPath = viewEvent.oldPath
            }
            is MoveCodesEvents.MoveSelectedCodes -> moveSelectedCodes(viewEvent.newPath)
            is MoveCodesEvents.CreateNewFolder -> createFolder(viewEvent.name)
        }
    }
}
