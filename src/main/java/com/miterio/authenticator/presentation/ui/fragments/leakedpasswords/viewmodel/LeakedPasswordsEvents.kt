/*
 * Events the leaked passwords screen sends: a password item chosen for details, and the isChecked
 * flag for checking data for leaks.
 */
package com.miterio.authenticator.presentation.ui.fragments.leakedpasswords.viewmodel

import com.miterio.authenticator.presentation.models.PasswordItemModel

sealed class LeakedPasswordsEvents {

    data class SendPasswordDetails(val passwordDetails: PasswordItemModel) : LeakedPasswordsEvents()
    data class SetupCheckDataForLeaks(val isChecked: Boolean) : LeakedPasswordsEvents()
}
