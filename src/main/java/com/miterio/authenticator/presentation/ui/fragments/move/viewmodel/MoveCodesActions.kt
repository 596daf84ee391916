/*
 * Carries one-off move results to the screen as a message.
 */
package com.miterio.authenticator.presentation.ui.fragments.move.viewmodel

sealed class MoveCodesActions {
    data class MovingCodesDone(val message: String) : MoveCodesActions()
}
