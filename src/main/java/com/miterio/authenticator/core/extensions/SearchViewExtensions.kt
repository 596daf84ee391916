package com.miterio.authenticator.core.extensions

import android.view.View
import androidx.appcompat.widget.SearchView

fun SearchView?.setClearState(isSubmitAfter: Boolean = false, isClearFocus: Boolean = true) {
    // Null view is ignored.
    this?.setQuery("", isSubmitAfter)
    if (isClearFocus) this?.clearFocus()
}

/**
 * Before the search must be opened, otherwise the findViewById can return null
 * */
fun SearchView.setOnClearListener(isClearFocus: Boolean = true, result: () -> Unit) {
    // Throws if the close button is not found.
    findViewById<View>(androidx.appcompat.R.id.search_close_btn)
        .setOnClickListener {
            setClearState(false, isClearFocus)
            // Runs after the query is cleared.
            result.invoke()
        }
}
