package com.miterio.authenticator.presentation.ui.fragments.settings

import kotlinx.coroutines.flow.FlowCollector

internal class PremiumStateCollector(
    private val fragment: SettingsFragment
) : FlowCollector<Boolean> {
    /**
     * The emitted value is ignored. The UI rereads premium state from preferences.
     */
    override suspend fun emit(value: Boolean) {
        fragment.setupUIBasedOnPremiumState()
    }
}
