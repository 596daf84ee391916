/*
 * Actions the leaked passwords view model can issue: one carrying a selected password item, and
 * one carrying the list of breached site records.
 */
package com.miterio.authenticator.presentation.ui.fragments.leakedpasswords.viewmodel

import com.miterio.authenticator.presentation.models.PasswordItemModel
import com.miterio.authenticator.presentation.ui.fragments.leakedpasswords.models.BreachedSiteModel

sealed class LeakedPasswordsActions {

    data class GetPasswordDetails(val passwordDetails: PasswordItemModel) : LeakedPasswordsActions()
    data class GetBreachedSiteInfo(val siteBreachInfo: List<BreachedSiteModel>) : LeakedPasswordsActions()

}
