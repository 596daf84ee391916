/*
 * Keeps the settings synchronisation flag in preferences and mirrors it into screen state. Each
 * screen event writes the preference first, then setupState rereads it, then an action may follow.
 */
package com.miterio.authenticator.presentation.ui.fragments.settings.synchronization

import com.miterio.authenticator.core.utils.PreferencesManager
import com.miterio.authenticator.presentation.ui.base.BaseFlowViewModel
import javax.inject.Inject

class SynchronisationViewModel @Inject constructor(
    private val preferencesManager: PreferencesManager
) : BaseFlowViewModel<SynchronisationState, SynchronisationActions, SynchronisationEvents>() {

    init {
        setupState()
    }

    override fun obtainEvent(viewEvent: SynchronisationEvents) {
        when (viewEvent) {
            SynchronisationEvents.SwitchSync -> {
                // Toggles from the stored value: false becomes true and queues sign-in, while true
                // becomes false with no action.
                val enabled = !preferencesManager.settingsSynchronizationState
                preferencesManager.settingsSynchronizationState = enabled
                setupState()
                if (enabled) setViewAction(SynchronisationActions.LaunchGoogleSignIn)
            }
            SynchronisationEvents.ExitGoogleAccount -> {
                // Forces sync off whatever its current value, then tells the screen to leave the
                // account.
                preferencesManager.settingsSynchronizationState = false
                setupState()
                setViewAction(SynchronisationActions.ExitGoogleAccount)
            }
        }
    }

    private fun setupState() {
        setViewState(
            SynchronisationState(
                isEnabled = preferencesManager.settingsSynchronizationState
            )
        )
    }
}
