/*
 * Lists the one-off outcomes the search screen's view model asks the UI to carry out, such as
 * navigating, opening the menu or scrolling to the top.
 */
package com.miterio.authenticator.presentation.ui.fragments.servicessearch.viewmodel

import com.miterio.authenticator.presentation.ui.fragments.servicessearch.model.ServiceSearchItemModel

sealed class ServicesSearchAction {
    data object NavigateUp : ServicesSearchAction()
    data class NavigateToServiceDetail(val service: ServiceSearchItemModel) : ServicesSearchAction()
    data object ShowMoreActionsMenu : ServicesSearchAction()
    data object ScrollToTop : ServicesSearchAction()
    data class NavigateBackWithService(val serviceName: String) : ServicesSearchAction()
}
