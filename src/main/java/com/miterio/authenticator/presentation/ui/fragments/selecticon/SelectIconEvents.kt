/*
 * Defines the icon picker's inputs: a search filter whose text may be null, and the selection of
 * an icon.
 */
package com.miterio.authenticator.presentation.ui.fragments.selecticon

sealed class SelectIconEvents {
    class FilterForSearchString(val charSequence: CharSequence?) : SelectIconEvents()

    class SelectIcon(val icon: IconModel) : SelectIconEvents()
}
