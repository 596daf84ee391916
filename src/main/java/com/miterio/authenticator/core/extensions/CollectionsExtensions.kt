package com.miterio.authenticator.core.extensions

import java.util.ArrayList
import java.util.LinkedHashMap

@Suppress("UNCHECKED_CAST")
inline fun <reified T> Any?.toListOfRequireTypeSafety(): List<T> {
    // Non-list input gives an empty list. Elements that are not T are dropped.
    return (this as? List<*>)?.filterIsInstance<T>() ?: emptyList()
}

fun <T> List<T>.secondOrNull(): T? {
    return positionOrNull(1)
}

fun <T> List<T>.second(): T {
    // Throws when there are fewer than two elements.
    return if (isEmpty() || (size < 2)) {
        throw NoSuchElementException("List is empty.")
    } else {
        this[1]
    }
}

/**
 * Get second in sequence, if this sequence has only
 * one element or isEmpty, this function return null
 */
fun <T> Iterable<T>.secondOrNull(): T? {
    return when (this) {
        is List<T> -> this.secondOrNull()
        else -> iteratorReturnByValue(iterator(), 1)
    }
}

fun <T> List<T>.positionOrNull(position: Int): T? {
    return try {
        // An out-of-range index, negative included, yields null.
        this[position]
    } catch (throwable: Throwable) {
        null
    }
}

/**
 * Get element by index (position) in sequence, if this sequence has not this
 * index, this function return null
 */
fun <T> Iterable<T>.positionOrNull(position: Int): T? {
    return when (this) {
        is List<T> -> this.positionOrNull(position)
        else -> iteratorReturnByValue(iterator(), position)
    }
}

@Suppress("UNCHECKED_CAST")
fun <K, V> Map<K, V>.toVarargArray(): Array<Pair<K, V>> {
    val list = ArrayList<Pair<K, V>>(this.size)
    for (entry in this.entries) {
        list.add(entry.key to entry.value)
    }
    return list.toTypedArray()
}

/**
 * Skips `value` elements and returns the next. For example, value 2 on [a, b, c] returns c and
 * value 0 returns a. A negative value returns null.
 */
private fun <T> iteratorReturnByValue(iteratorT: Iterator<T>, value: Int): T? {
    for (i in 0 until value) {
        if (!iteratorT.hasNext()) return null
        iteratorT.next()
        if (i == value - 1) return if (iteratorT.hasNext()) iteratorT.next() else null
    }
    return if (value == 0 && iteratorT.hasNext()) iteratorT.next() else null
}

inline fun <T> Collection<T>.forEachSynchronized(
    lock: Any,
    callback: (T) -> Unit
) {
    synchronized(lock) {
        // The snapshot is taken under the lock, and the callbacks also run while it is held.
        val syncList = this.toList()
        syncList.forEach { item ->
            callback.invoke(item)
        }
    }
}

inline fun <T> MutableCollection<T>.addSynchronized(lock: Any, item: T) {
    synchronized(lock) {
        this.add(item)
    }
}

inline fun <T> MutableCollection<T>.removeSynchronized(lock: Any, item: T) {
    synchronized(lock) {
        this.remove(item)
    }
}

/**
 * Null on either side gives false. Order is ignored and duplicate counts are not compared, so [a,
 * a, b] matches [a, b, b].
 */
infix fun <T> List<T>?.isSameAs(list: List<T>?): Boolean {
    return when {
        list == null -> false

        this == null -> false

        !this.containsAll(list) -> false

        !list.containsAll(this) -> false

        this.size != list.size -> false

        else -> true
    }
}

/**
 * Keeps only entries with String keys and non-null values, in insertion order.
 */
fun Map<*, *>.asMapStringAnySafety(): Map<String, Any> {
    val map = LinkedHashMap<String, Any>()
    for ((key, value) in this) {
        if (key != null && value != null && key is String) {
            map[key] = value
        }
    }
    return map
}
