/*
 * Orders CodeEntity items by ascending id; any other element, or null, makes the cast throw.
 */
package com.miterio.authenticator.presentation.ui.fragments.authenticator

import com.miterio.authenticator.dao.CodeEntity

class NonCompactListIdComparator<T> : Comparator<Any?> {

    override fun compare(a: Any?, b: Any?): Int {
        val aEntry = (a as CodeEntity).id
        val bEntry = (b as CodeEntity).id
        return aEntry.compareTo(bEntry)
    }
}
