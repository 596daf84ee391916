// Stand-in for androidx recyclerview-selection's ItemDetailsLookup and ItemDetails.
package androidx.recyclerview.selection

import android.view.MotionEvent

abstract class ItemDetailsLookup<K> {

    abstract fun getItemDetails(e: MotionEvent): ItemDetails<K>?

    abstract class ItemDetails<K> {
        abstract fun getPosition(): Int

        abstract fun getSelectionKey(): K?

        /** True when a tap at [e] selects the item even while nothing is selected. */
        open fun inSelectionHotspot(e: MotionEvent): Boolean = false
    }
}
