/*
 * Orders CodeEntity items by ascending id; any other element, or null, makes the cast throw.
 */
package com.miterio.authenticator.presentation.ui.fragments.authenticator

import com.miterio.authenticator.dao.CodeEntity

class CompactListIdComparator<T> : Comparator<Any?> {
    override fun compare(o1: Any?, o2: Any?): Int {
        val id1 = (o1 as CodeEntity).id
        val id2 = (o2 as CodeEntity).id
        return id1.compareTo(id2)
    }
}
