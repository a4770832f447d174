package com.zenvetia.calligraphy.utils

object ListUtils {
    @JvmStatic
    fun isEmpty(list: Collection<*>?): Boolean = list == null || list.isEmpty()
}

/** True when the collection holds at least one element. */
fun Collection<*>?.isNotNullOrEmpty(): Boolean = !ListUtils.isEmpty(this)
