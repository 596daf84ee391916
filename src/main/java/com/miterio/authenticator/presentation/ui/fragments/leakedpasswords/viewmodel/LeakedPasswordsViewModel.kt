/*
 * Loads every stored password, keeps only entries flagged as a leaked password or a leaked
 * account, and publishes a Success state with that list or an Empty state, each carrying the
 * current leak-check preference. Loading starts in init and runs again whenever the leak-check
 * switch changes, after the preference is written. Selecting an item becomes a one-off action that
 * carries that item.
 */
package com.miterio.authenticator.presentation.ui.fragments.leakedpasswords.viewmodel

import androidx.lifecycle.viewModelScope
import com.miterio.authenticator.core.utils.CoroutineDispatchers
import com.miterio.authenticator.core.utils.PreferencesManager
import com.miterio.authenticator.daopasswords.PasswordEntity
import com.miterio.authenticator.daopasswords.PasswordsRepository
import com.miterio.authenticator.daopasswords.toPasswordItemsModel
import com.miterio.authenticator.presentation.models.PasswordItemModel
import com.miterio.authenticator.presentation.ui.base.BaseFlowViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

class LeakedPasswordsViewModel @Inject constructor(
    private val preferencesManager: PreferencesManager,
    private val passwordsRepository: PasswordsRepository,
    private val coroutineDispatchers: CoroutineDispatchers,
) : BaseFlowViewModel<LeakedPasswordsStates, LeakedPasswordsActions, LeakedPasswordsEvents>() {

    /**
     * Holds the latest filtered list and is replaced on each repository callback.
     */
    private var leakedPasswords = listOf<PasswordItemModel>()
    private var leakedPasswordItem = listOf<PasswordItemModel>()

    init {
        getLeakedPasswordsList()
    }

    private fun getLeakedPasswordsList() {
        viewModelScope.launch(coroutineDispatchers.io) {
            // An entry is kept if either leak flag is set. For example, three passwords with only
            // one flagged yield a Success holding one item, and none flagged yield Empty.
            passwordsRepository.getAllPasswords { list: List<PasswordEntity> ->
                leakedPasswords = list.map { it.toPasswordItemsModel() }.filter { it.isLeakedPassword || it.isLeakedAccount }
                viewState = if (leakedPasswords.isNotEmpty()) {
                    LeakedPasswordsStates.Success(
                        isCheckDataForLeaks = preferencesManager.isLeakedDataManagerActive,
                        leakedPasswordsList = leakedPasswords
                    )
                } else {
                    LeakedPasswordsStates.Empty(
                        isCheckDataForLeaks = preferencesManager.isLeakedDataManagerActive
                    )
                }
            }
        }
    }

    private fun setupCheckDataForLeaksState(isChecked: Boolean) {
        // The preference is written before reloading because the new state reads it back into
        // isCheckDataForLeaks.
        preferencesManager.isLeakedDataManagerActive = isChecked
        getLeakedPasswordsList()
    }

    private fun sendPasswordDetails(passwordDetails: PasswordItemModel) {
        leakedPasswordItem = listOf(passwordDetails)
        viewAction = LeakedPasswordsActions.GetPasswordDetails(leakedPasswordItem.first())
    }

    /**
     * Sends each UI event to its handler, and results come back as a new state or action.
     */
    override fun obtainEvent(viewEvent: LeakedPasswordsEvents) {
        when (viewEvent) {
            is LeakedPasswordsEvents.SendPasswordDetails -> sendPasswordDetails(viewEvent.passwordDetails)
            is LeakedPasswordsEvents.SetupCheckDataForLeaks -> setupCheckDataForLeaksState(viewEvent.isChecked)
        }
    }
}
