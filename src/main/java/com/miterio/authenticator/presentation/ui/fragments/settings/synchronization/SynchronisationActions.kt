/*
 * One-shot commands the synchronisation view model sends the screen to perform.
 */
package com.miterio.authenticator.presentation.ui.fragments.settings.synchronization

sealed class SynchronisationActions {
    object LaunchGoogleSignIn : SynchronisationActions()
    object ExitGoogleAccount : SynchronisationActions()
}
