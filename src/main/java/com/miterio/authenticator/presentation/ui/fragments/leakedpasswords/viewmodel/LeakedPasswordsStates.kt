/*
 * States for the leaked passwords screen; both keep the leak-check flag, and Success adds a list
 * of items of any type.
 */
package com.miterio.authenticator.presentation.ui.fragments.leakedpasswords.viewmodel

sealed class LeakedPasswordsStates {

    data class Empty(val isCheckDataForLeaks: Boolean) : LeakedPasswordsStates()
    data class Success(
        val isCheckDataForLeaks: Boolean,
        val leakedPasswordsList: List<Any>,
    ) : LeakedPasswordsStates()

}
