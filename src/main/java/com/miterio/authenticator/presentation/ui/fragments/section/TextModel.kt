package com.miterio.authenticator.presentation.ui.fragments.section

/**
 * A plain text row inside a list, such as a description under the items.
 */
data class TextModel(val text: String)
