/*
 * Immutable snapshot of the services search screen: the full and filtered service lists, the
 * search query, category and sort choices, and the loading and error flags.
 */
package com.miterio.authenticator.presentation.ui.fragments.servicessearch.viewmodel

import com.miterio.authenticator.presentation.ui.fragments.servicessearch.model.ServiceSearchItemModel

/**
 * Both category defaults start at "all", so the selected category is already in the available
 * list.
 */
data class ServicesSearchState(
    val services: List<ServiceSearchItemModel> = emptyList(),
    val filteredServices: List<ServiceSearchItemModel> = emptyList(),
    val searchQuery: String = "",
    val selectedCategory: String = "all",
    val availableCategories: List<String> = listOf("all"),
    val sortingOption: SortingOption? = null,
    val isLoading: Boolean = false,
    val error: String? = null
)
