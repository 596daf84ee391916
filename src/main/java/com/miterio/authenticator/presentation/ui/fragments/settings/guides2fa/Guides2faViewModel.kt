/*
 * Shows the 2FA guides list: on creation the ViewModel enters the loading state and asks
 * Guides2faManager for the sheet rows, and the answer becomes the full list kept in allGuides.
 * Filter events then narrow that full list by title and publish it as a new success state. A
 * failed load leaves the state at loading, so later filter events are ignored.
 */
package com.miterio.authenticator.presentation.ui.fragments.settings.guides2fa

import androidx.lifecycle.viewModelScope
import com.miterio.authenticator.presentation.models.getItemPosition
import com.miterio.authenticator.presentation.ui.base.BaseFlowViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Loads the guides sheet once (titles from column A, links from column B) and filters the loaded
 * list by title; a failed load is reported as HandleErrorMessage.
 */
class Guides2faViewModel @Inject constructor(
    private val guides2faManager: Guides2faManager
) : BaseFlowViewModel<Guides2faStates, Guides2FaActions, Guides2faEvents>() {

    /**
     * The unfiltered list that every filter starts from, so widening a query brings dropped rows
     * back; it stays empty until a load succeeds.
     */
    private var allGuides: List<Guides2faItem> = emptyList()

    init {
        // The loading state is set before the request, so the screen shows it until the callback
        // replaces it.
        viewState = Guides2faStates.Loading
        // The request runs from init, so each ViewModel instance loads the sheet only once.
        requestGuides()
    }

    /**
     * Filtering is the only event handled here.
     */
    override fun obtainEvent(viewEvent: Guides2faEvents) {
        when (viewEvent) {
            is Guides2faEvents.FilterGuidesByPredicate -> filterGuides(viewEvent.predicate)
        }
    }

    private fun requestGuides() = viewModelScope.launch {
        guides2faManager.requestGuides2faItemsList(
            sheetId = GUIDES_2FA_SHEET_ID,
            titleRange = GUIDES_2FA_TITLE_RANGE,
            urlRange = GUIDES_2FA_URL_RANGE,
            sheetApiKey = GUIDES_2FA_SHEET_API_KEY
        ) { result ->
            if (result is Throwable) {
                // A throwable with no message is reported by its toString text instead.
                setViewAction(Guides2FaActions.HandleErrorMessage(result.message ?: result.toString()))
            } else {
                // The result is an untyped list, so any element that is not a Guides2faItem is
                // dropped.
                allGuides = (result as List<*>).filterIsInstance<Guides2faItem>()
                viewState = Guides2faStates.Success(allGuides)
            }
        }
    }

    /**
     * Before the list has loaded there is nothing to filter, so the loading state stays.
     */
    private fun filterGuides(predicate: String) {
        // Filtering also stays off after a failed load, because that path never leaves the loading
        // state.
        if (viewState !is Guides2faStates.Success) return
        // The query is trimmed and matched case-insensitively anywhere in the title, e.g. "  goo "
        // matches "Google"; a blank query matches every title.
        val filtered = allGuides.filter { it.title.contains(predicate.trim(), ignoreCase = true) }
        // Each kept item gets a position computed from its index and the filtered list's size, so
        // positions follow the filtered list, not the full one.
        viewState = Guides2faStates.Success(
            filtered.mapIndexed { index, item -> item.copy(position = filtered.size.getItemPosition(index)) }
        )
    }

    companion object {
        const val GUIDES_2FA_SHEET_ID = "GUIDES_2FA_SHEET_ID"
        const val GUIDES_2FA_SHEET_API_KEY = "YOUR_SHEETS_API_KEY"
        /**
         * Both ranges start at row 2, so the sheet's first row is left out.
         */
        const val GUIDES_2FA_TITLE_RANGE = "A2:A"
        const val GUIDES_2FA_URL_RANGE = "B2:B"
    }
}
