/*
 * Holds the data for one search-result row; the icon subtype decides how the view holder loads the
 * image.
 */
package com.miterio.authenticator.presentation.ui.fragments.servicessearch.model

import com.miterio.authenticator.presentation.ui.fragments.authenticator.ServiceIcon

data class ServiceSearchItemModel(
    val id: String,
    val name: String,
    val icon: ServiceIcon,
    val category: String
)
