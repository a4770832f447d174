package com.zenvetia.calligraphy.utils

/** Null-safe collection helpers. */
object CollectionUtils {
    /** The collection's size; 0 for null. */
    @JvmStatic
    fun size(collection: Collection<*>?): Int = collection?.size ?: 0
}
