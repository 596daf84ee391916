// Stand-in for androidx recyclerview-selection's ItemKeyProvider.
package androidx.recyclerview.selection

abstract class ItemKeyProvider<K> protected constructor(val scope: Int) {

    abstract fun getKey(position: Int): K?

    abstract fun getPosition(key: K): Int

    companion object {
        /** Keys of every item can be mapped to positions. */
        const val SCOPE_MAPPED = 0

        /** Only keys of items that have a view holder can be mapped to positions. */
        const val SCOPE_CACHED = 1
    }
}
