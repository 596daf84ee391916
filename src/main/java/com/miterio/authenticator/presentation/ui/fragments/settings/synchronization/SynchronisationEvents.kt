/*
 * Screen inputs that the synchronisation view model handles in obtainEvent.
 */
package com.miterio.authenticator.presentation.ui.fragments.settings.synchronization

sealed class SynchronisationEvents {
    object SwitchSync : SynchronisationEvents()
    object ExitGoogleAccount: SynchronisationEvents()
}
