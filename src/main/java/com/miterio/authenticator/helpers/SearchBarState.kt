/*
 * Values passed to the search bar state listener on expand and collapse.
 */
package com.miterio.authenticator.helpers

enum class SearchBarState {
    COLLAPSED,
    EXPANDED,
}
