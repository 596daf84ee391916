// Stand-in for androidx recyclerview-selection's SelectionTracker: keeps the selected keys, tells
// observers about changes and marks changed rows on the adapter with the payload
// "Selection-Changed". Its touch handling (installed by build()) works like the library's: a long
// press selects the item under the finger; while something is selected a tap toggles the item, and
// while nothing is selected a tap in the item's selection hotspot selects it.
package androidx.recyclerview.selection

import android.view.GestureDetector
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

abstract class SelectionTracker<K> {

    abstract val selection: Selection<K>

    abstract fun addObserver(observer: SelectionObserver<K>)

    abstract fun hasSelection(): Boolean

    abstract fun isSelected(key: K?): Boolean

    abstract fun select(key: K): Boolean

    abstract fun deselect(key: K): Boolean

    abstract fun setItemsSelected(keys: Iterable<K>, selected: Boolean): Boolean

    abstract fun clearSelection(): Boolean

    abstract class SelectionObserver<K> {
        open fun onItemStateChanged(key: K, selected: Boolean) {}
        open fun onSelectionChanged() {}
    }

    abstract class SelectionPredicate<K> {
        abstract fun canSetStateForKey(key: K, nextState: Boolean): Boolean
        abstract fun canSetStateAtPosition(position: Int, nextState: Boolean): Boolean
        abstract fun canSelectMultiple(): Boolean
    }

    class Builder<K>(
        private val selectionId: String,
        private val recyclerView: RecyclerView,
        private val keyProvider: ItemKeyProvider<K>,
        private val detailsLookup: ItemDetailsLookup<K>,
        private val storage: StorageStrategy<K>,
    ) {
        private var predicate: SelectionPredicate<K> = SelectionPredicates.createSelectAnything()

        init {
            require(selectionId.trim().isNotEmpty()) { "selectionId must not be empty" }
        }

        fun withSelectionPredicate(predicate: SelectionPredicate<K>): Builder<K> = apply { this.predicate = predicate }

        fun build(): SelectionTracker<K> {
            val tracker = DefaultSelectionTracker(recyclerView, keyProvider, predicate)
            recyclerView.addOnItemTouchListener(TouchSelectionHandler(recyclerView, detailsLookup, tracker))
            return tracker
        }
    }

    companion object {
        /** Payload of the adapter change notifications sent for selection changes. */
        const val SELECTION_CHANGED_MARKER = "Selection-Changed"
    }
}

private class DefaultSelectionTracker<K>(
    private val recyclerView: RecyclerView,
    private val keyProvider: ItemKeyProvider<K>,
    private val predicate: SelectionTracker.SelectionPredicate<K>,
) : SelectionTracker<K>() {

    private val observers = mutableListOf<SelectionTracker.SelectionObserver<K>>()

    override val selection = Selection<K>()

    override fun addObserver(observer: SelectionTracker.SelectionObserver<K>) {
        observers.add(observer)
    }

    override fun hasSelection(): Boolean = !selection.isEmpty()

    override fun isSelected(key: K?): Boolean = selection.contains(key)

    override fun select(key: K): Boolean = setItemsSelected(listOf(key), true)

    override fun deselect(key: K): Boolean = setItemsSelected(listOf(key), false)

    override fun setItemsSelected(keys: Iterable<K>, selected: Boolean): Boolean {
        val changed = keys.filter { key -> changeState(key, selected) }
        if (changed.isNotEmpty()) notifySelectionChanged()
        return changed.isNotEmpty()
    }

    override fun clearSelection(): Boolean {
        if (selection.isEmpty()) return false
        selection.keys.toList().forEach { key -> changeState(key, false) }
        notifySelectionChanged()
        return true
    }

    /**
     * Changes one key (if the predicate allows it and the state differs) and tells observers and
     * the adapter about it.
     */
    private fun changeState(key: K, selected: Boolean): Boolean {
        if (selection.contains(key) == selected) return false
        if (!predicate.canSetStateForKey(key, selected)) return false
        if (selected && !predicate.canSelectMultiple() && !selection.isEmpty()) {
            selection.keys.toList().forEach { changeState(it, false) }
        }
        if (selected) selection.keys.add(key) else selection.keys.remove(key)
        observers.toList().forEach { it.onItemStateChanged(key, selected) }
        notifyItemChanged(key)
        return true
    }

    private fun notifyItemChanged(key: K) {
        val position = keyProvider.getPosition(key)
        // Rows without a position (e.g. off screen with SCOPE_CACHED) read the state when bound.
        if (position == RecyclerView.NO_POSITION) return
        val notify = Runnable { recyclerView.adapter?.notifyItemChanged(position, SelectionTracker.SELECTION_CHANGED_MARKER) }
        if (recyclerView.isComputingLayout) recyclerView.post(notify) else notify.run()
    }

    private fun notifySelectionChanged() {
        observers.toList().forEach { it.onSelectionChanged() }
    }
}

private class TouchSelectionHandler<K>(
    recyclerView: RecyclerView,
    private val detailsLookup: ItemDetailsLookup<K>,
    private val tracker: SelectionTracker<K>,
) : RecyclerView.OnItemTouchListener {

    /** Set when the current gesture was taken for selection, so the row itself gets no click. */
    private var gestureHandled = false

    private val gestureDetector = GestureDetector(recyclerView.context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent): Boolean = true

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            val details = detailsLookup.getItemDetails(e) ?: return false
            val key = details.getSelectionKey() ?: return false
            gestureHandled = when {
                tracker.hasSelection() -> {
                    if (tracker.isSelected(key)) tracker.deselect(key) else tracker.select(key)
                    true
                }
                details.inSelectionHotspot(e) -> {
                    tracker.select(key)
                    true
                }
                else -> false
            }
            return gestureHandled
        }

        override fun onLongPress(e: MotionEvent) {
            val details = detailsLookup.getItemDetails(e) ?: return
            val key = details.getSelectionKey() ?: return
            tracker.select(key)
            gestureHandled = true
        }
    })

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        if (e.actionMasked == MotionEvent.ACTION_DOWN) gestureHandled = false
        gestureDetector.onTouchEvent(e)
        // Taking the gesture on its last event cancels the row's own click.
        val finished = e.actionMasked == MotionEvent.ACTION_UP || e.actionMasked == MotionEvent.ACTION_CANCEL
        return finished && gestureHandled
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
        gestureDetector.onTouchEvent(e)
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
}
