/*
 * Events the password details view model handles: storing a newly selected password item, or
 * resending the stored one.
 */
package com.miterio.authenticator.presentation.ui.fragments.leakedpasswords.passworddetails

import com.miterio.authenticator.presentation.models.PasswordItemModel

sealed class PasswordDetailsEvents {

    object SendPasswordDetailsState: PasswordDetailsEvents()
    data class CreatePasswordDetailsList(val model: PasswordItemModel): PasswordDetailsEvents()
}
