package com.miterio.authenticator.presentation.ui.fragments.settings

/**
 * State type of SettingsViewModel; the settings rows are drawn from PreferencesManager and the
 * premium flow, so no state is emitted yet.
 */
sealed class SettingsState
