/*
 * Texts the login screen shows: the title, info, Google button label and button info.
 */
package com.miterio.authenticator.presentation.ui.fragments.login

data class LoginStates (
    val titleText: String,
    val infoText: String,
    val googleButtonText: String,
    val textButtonInfo: String,
)
