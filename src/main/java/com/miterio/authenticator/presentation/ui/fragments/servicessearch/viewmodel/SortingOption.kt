/*
 * Sort orders for search results; a null option in the state means none is chosen.
 */
package com.miterio.authenticator.presentation.ui.fragments.servicessearch.viewmodel

enum class SortingOption {
    MOST_POPULAR,
    ALPHABETICAL_ASC,
    ALPHABETICAL_DESC
}
