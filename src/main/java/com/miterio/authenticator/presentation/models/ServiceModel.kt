/*
 * Pairs a service name with its ServiceIcon.
 */
package com.miterio.authenticator.presentation.models

import com.miterio.authenticator.presentation.ui.fragments.authenticator.ServiceIcon

data class ServiceModel(
    val name: String,
    val icon: ServiceIcon
)
