package com.miterio.authenticator.presentation.ui.fragments.settings

import kotlinx.coroutines.flow.FlowCollector

internal class PremiumStateCollector(
    private val fragment: SettingsFragment
) : FlowCollector<Boolean?> {
    /**
     * The UI follows the emitted value; a null (not yet known) falls back to the stored state.
     */
    override suspend fun emit(value: Boolean?) {
        fragment.setupUIBasedOnPremiumState(value ?: fragment.preferencesManager.hasPremium)
    }
}
