package com.miterio.authenticator.presentation.models

// The receiver is the total item count, index is the item's position in the list.
fun Int.getItemPosition(index: Int): RecyclerItemPosition {
    return when {
        // Checked before index, so a lone item gets ALONE, never START.
        this == 1 -> RecyclerItemPosition.ALONE
        index == 0 -> RecyclerItemPosition.START
        index == this - 1 -> RecyclerItemPosition.END
        else -> RecyclerItemPosition.MIDDLE
    }
}
