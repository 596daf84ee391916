/*
 * Builds the leak report for a password item when a SetupLeakReportPage event arrives. The view
 * model starts in Loading. It asks the leaked-data manager for the account's pastes and breaches,
 * then publishes Success and an action that says whether any leak was found. The breach count in
 * Success is simply the size of the breached-site list.
 */
package com.miterio.authenticator.presentation.ui.fragments.leakedpasswords.leakreport

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.miterio.authenticator.presentation.models.PasswordItemModel
import com.miterio.authenticator.presentation.ui.base.BaseFlowViewModel
import com.miterio.authenticator.utils.LeakedDataManager
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class LeakReportViewModel @Inject constructor(
    private val leakedDataManager: LeakedDataManager
) : BaseFlowViewModel<LeakReportStates, LeakReportActions, LeakReportEvents>() {

    init {
        setViewState(LeakReportStates.Loading)
    }

    /**
     * Each call launches a new coroutine, and the returned Job is not kept by the caller, so an
     * earlier load keeps running alongside a new one.
     */
    private fun setupLeakReportPage(passwordItemModel: PasswordItemModel): Job {
        return viewModelScope.launch {
            setViewState(LeakReportStates.Loading)

            // Both values are written only inside the manager callbacks and read after the two
            // calls return.
            val listOfBreachedSites = mutableListOf<Any>()
            var pasteCount = 0

            leakedDataManager.checkAccountForPastes(passwordItemModel.account) { allPastes ->
                Log.d("LeakReportFragment", "all pastes: $allPastes")
                pasteCount = allPastes
            }

            leakedDataManager.checkAccountForBreaches(passwordItemModel.account) {
                // The list is cleared first, so a callback that fires again replaces the site list
                // rather than appending to it.
                listOfBreachedSites.clear()
                listOfBreachedSites.addAll(it)
            }

            setViewState(
                LeakReportStates.Success(
                    passwordItemModel,
                    listOfBreachedSites,
                    listOfBreachedSites.size,
                    pasteCount
                )
            )

            // For example, 0 pastes and 2 sites gives true, while 0 and 0 gives false.
            val hasBreaches = pasteCount > 0 || listOfBreachedSites.size > 0

            setViewAction(LeakReportActions.OpenFullLeakReport(hasBreaches))
        }
    }

    override fun obtainEvent(viewEvent: LeakReportEvents) {
        when (viewEvent) {
            is LeakReportEvents.SetupLeakReportPage -> setupLeakReportPage(viewEvent.passwordItem)
        }
    }
}
