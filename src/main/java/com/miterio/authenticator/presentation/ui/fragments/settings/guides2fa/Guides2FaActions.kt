/*
 * Declares a single action type, which carries an error message string.
 */
package com.miterio.authenticator.presentation.ui.fragments.settings.guides2fa

sealed class Guides2FaActions {
    data class HandleErrorMessage(val message: String): Guides2FaActions()
}
