/*
 * Immutable list entry for one service; only name is required, with icon defaulting to null and
 * allViewItem to false.
 */
package com.miterio.authenticator.presentation.ui.fragments.onboarding.model

import com.miterio.authenticator.presentation.ui.fragments.authenticator.ServiceIcon

data class ServiceItemModel(val name: String, val iconUrl: ServiceIcon? = null, val allViewItem: Boolean = false)
