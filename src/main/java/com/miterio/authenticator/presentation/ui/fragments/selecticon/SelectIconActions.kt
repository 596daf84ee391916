/*
 * Defines one-off actions for the icon picker, which here enable or disable a toolbar button.
 */
package com.miterio.authenticator.presentation.ui.fragments.selecticon

sealed class SelectIconActions {
    class SetupToolbarButton(val isEnabled: Boolean) : SelectIconActions()
}
