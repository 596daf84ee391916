// Stand-in for androidx recyclerview-selection's StorageStrategy (the key type; saved state is not
// used by the app).
package androidx.recyclerview.selection

abstract class StorageStrategy<K> protected constructor(val keyType: Class<K>) {

    private class LongStorageStrategy : StorageStrategy<Long>(Long::class.javaObjectType)

    companion object {
        @JvmStatic
        fun createLongStorage(): StorageStrategy<Long> = LongStorageStrategy()
    }
}
