package com.miterio.authenticator.presentation.models

/**
 * Enum representing the position of an item within a RecyclerView:
 * - [START]
 * - [MIDDLE]
 * - [ALONE]
 * - [END]
 */
enum class RecyclerItemPosition {
    /**
     * Set by Int.getItemPosition; ALONE marks a list holding one item.
     */
    START, MIDDLE, ALONE, END
}
