// Stand-in for androidx recyclerview-selection's SelectionPredicates.
package androidx.recyclerview.selection

object SelectionPredicates {

    @JvmStatic
    fun <K> createSelectAnything(): SelectionTracker.SelectionPredicate<K> =
        object : SelectionTracker.SelectionPredicate<K>() {
            override fun canSetStateForKey(key: K, nextState: Boolean): Boolean = true
            override fun canSetStateAtPosition(position: Int, nextState: Boolean): Boolean = true
            override fun canSelectMultiple(): Boolean = true
        }
}
