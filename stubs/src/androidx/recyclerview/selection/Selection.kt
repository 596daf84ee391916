// Stand-in for androidx recyclerview-selection's Selection: the selected keys, in selection order.
package androidx.recyclerview.selection

open class Selection<K> internal constructor() : Iterable<K> {

    internal val keys = linkedSetOf<K>()

    override fun iterator(): Iterator<K> = keys.toList().iterator()

    fun contains(key: K?): Boolean = keys.contains(key)

    fun size(): Int = keys.size

    fun isEmpty(): Boolean = keys.isEmpty()

    override fun toString(): String = "Selection{size=${keys.size}, items=$keys}"
}
