/*
 * Screen state holding only whether settings synchronisation is switched on.
 */
package com.miterio.authenticator.presentation.ui.fragments.settings.synchronization

data class SynchronisationState(
    val isEnabled: Boolean,
)
