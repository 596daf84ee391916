/*
 * Lists the user inputs the search screen sends to its view model. Each subclass carries only the
 * data that input needs, such as the query text or the chosen service.
 */
package com.miterio.authenticator.presentation.ui.fragments.servicessearch.viewmodel

import com.miterio.authenticator.presentation.ui.fragments.servicessearch.model.ServiceSearchItemModel

sealed class ServicesSearchEvent {
    data class SearchQueryChanged(val query: String) : ServicesSearchEvent()
    data class CategorySelected(val category: String) : ServicesSearchEvent()
    data class ServiceSelected(val service: ServiceSearchItemModel) : ServicesSearchEvent()
    data class SortOptionSelected(val option: SortingOption) : ServicesSearchEvent()
    /**
     * Unlike SortOptionSelected, this carries no option.
     */
    data object ClearSortOption : ServicesSearchEvent()
    data object RefreshServices : ServicesSearchEvent()
    data object NavigateBack : ServicesSearchEvent()
    data object ShowMoreActions : ServicesSearchEvent()
}
