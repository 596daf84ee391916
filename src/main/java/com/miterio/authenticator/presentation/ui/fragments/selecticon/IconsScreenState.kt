/*
 * Holds the icon picker's screen state: a loading flag and the icon list, which default to false
 * and empty.
 */
package com.miterio.authenticator.presentation.ui.fragments.selecticon

data class IconsScreenState(
    val isLoading: Boolean = false,
    val icons: List<IconModel> = listOf()
)
