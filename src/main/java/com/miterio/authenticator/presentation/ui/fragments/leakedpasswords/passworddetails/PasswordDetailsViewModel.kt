/*
 * Keeps the one selected password item and passes it to setViewState as a Success state.
 * obtainEvent routes each event: a create event replaces the stored item and then emits it, and a
 * send event re-emits the current one.
 */
package com.miterio.authenticator.presentation.ui.fragments.leakedpasswords.passworddetails

import com.miterio.authenticator.presentation.models.PasswordItemModel
import com.miterio.authenticator.presentation.ui.base.BaseFlowViewModel

import javax.inject.Inject

class PasswordDetailsViewModel @Inject constructor():BaseFlowViewModel<PasswordDetailsStates, PasswordDetailsActions, PasswordDetailsEvents>() {

    private var passwordDetailsList: MutableList<PasswordItemModel> = mutableListOf()

    /**
     * Reads index 0, so a CreatePasswordDetailsList event must arrive first, or the empty list
     * throws.
     */
    private fun sendPasswordDetails() {
        val passwordDetails = passwordDetailsList
        setViewState(
            PasswordDetailsStates.Success(
                passwordDetails = passwordDetails[0]
            )
        )
    }

    private fun createPasswordDetailsList(model: PasswordItemModel) {
        // Clearing first keeps the list at one element: after items A then B arrive, it holds only
        // B.
        if (passwordDetailsList.isNotEmpty()) {
            passwordDetailsList.clear()

        }
        passwordDetailsList.add(0, model)
        sendPasswordDetails()
    }

    override fun obtainEvent(viewEvent: PasswordDetailsEvents) {
        when (viewEvent) {
            is PasswordDetailsEvents.SendPasswordDetailsState -> sendPasswordDetails()
            is PasswordDetailsEvents.CreatePasswordDetailsList -> createPasswordDetailsList(viewEvent.model)
        }
    }
}
