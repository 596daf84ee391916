// Stand-in for firebase-database's DataSnapshot: an immutable view of one node of the local data.
// Children come in the database's key order (integer-like keys first, by value, then the rest
// lexicographically).
package com.google.firebase.database

class DataSnapshot internal constructor(
    private val reference: DatabaseReference,
    private val data: Any?,
) {
    val key: String? get() = reference.key

    val value: Any? get() = data

    val children: Iterable<DataSnapshot>
        get() = childEntries().map { (childKey, childValue) ->
            DataSnapshot(reference.child(childKey), childValue)
        }

    fun <T> getValue(valueType: Class<T>): T? {
        val current = data ?: return null
        val boxed = javaBoxed(valueType)
        // This is only an instance check, so any other target type throws in this stub; Firebase
        // instead converts values to other classes, such as Integer or custom objects.
        if (!boxed.isInstance(current)) {
            throw DatabaseException(
                "Failed to convert value of type ${current.javaClass.name} to ${valueType.name}"
            )
        }
        @Suppress("UNCHECKED_CAST")
        return current as T
    }

    private fun childEntries(node: Any? = data): List<Pair<String, Any?>> = when (node) {
        is Map<*, *> -> node.entries.map { it.key.toString() to it.value }
            .filter { it.second != null }
            .sortedWith(KEY_ORDER)
        is List<*> -> node.mapIndexedNotNull { index, item -> item?.let { index.toString() to it } }
        else -> emptyList()
    }

    override fun toString(): String = "DataSnapshot { key = $key, value = $data }"

    private companion object {
        val KEY_ORDER = Comparator<Pair<String, Any?>> { a, b ->
            val ai = a.first.toLongOrNull()
            val bi = b.first.toLongOrNull()
            when {
                ai != null && bi != null -> ai.compareTo(bi)
                ai != null -> -1
                bi != null -> 1
                else -> a.first.compareTo(b.first)
            }
        }

        fun javaBoxed(type: Class<*>): Class<*> = when (type) {
            java.lang.Boolean.TYPE -> java.lang.Boolean::class.java
            java.lang.Long.TYPE -> java.lang.Long::class.java
            java.lang.Double.TYPE -> java.lang.Double::class.java
            else -> type
        }
    }
}
