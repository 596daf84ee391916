package com.miterio.authenticator.presentation.ui.fragments.passwordmanager.leakeddata

/**
 * Row that sums up the leak monitor: its state line and the number of leaked entries.
 */
data class LeakedDataModel(val subtitle: String, val counter: String)
