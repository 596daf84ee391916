/*
 * The only view state the password details view model emits, carrying the one selected password
 * item.
 */
package com.miterio.authenticator.presentation.ui.fragments.leakedpasswords.passworddetails

import com.miterio.authenticator.presentation.models.PasswordItemModel

sealed class PasswordDetailsStates {

    data class Success(val passwordDetails: PasswordItemModel): PasswordDetailsStates()
}
