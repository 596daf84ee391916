/*
 * Turns screen events into state: a LoadInformation event makes the view model read a list from
 * the injected repository and publish it as a new TransferCodesState through the inherited
 * viewState.
 */
package com.miterio.authenticator.presentation.ui.fragments.settings.transfercodes.viewmodel

import com.miterio.authenticator.presentation.ui.base.BaseFlowViewModel
import com.miterio.authenticator.presentation.ui.fragments.settings.transfercodes.model.TransferCodesActions
import com.miterio.authenticator.presentation.ui.fragments.settings.transfercodes.model.TransferCodesEvents
import com.miterio.authenticator.presentation.ui.fragments.settings.transfercodes.model.TransferCodesState
import com.miterio.authenticator.presentation.ui.fragments.settings.transfercodes.repository.TransferCodesRepository

import javax.inject.Inject

class TransferCodesViewModel @Inject constructor(
    private val repository: TransferCodesRepository
) : BaseFlowViewModel<TransferCodesState, TransferCodesActions, TransferCodesEvents>() {

    /**
     * Replaces the whole state rather than merging into it, so each reload drops the previous
     * list.
     */
    private fun loadInformation() {
        val list = repository.loadInformation()
        viewState = TransferCodesState(list)
    }

    /**
     * Repeated LoadInformation events each query the repository again, since nothing here caches
     * them or skips duplicates.
     */
    override fun obtainEvent(viewEvent: TransferCodesEvents) {
        when (viewEvent) {
            is TransferCodesEvents.LoadInformation -> loadInformation()
        }
    }
}
