/*
 * Declares a single event type, a filter request that holds a predicate string.
 */
package com.miterio.authenticator.presentation.ui.fragments.settings.guides2fa

sealed class Guides2faEvents {
    data class FilterGuidesByPredicate(val predicate: String): Guides2faEvents()
}
