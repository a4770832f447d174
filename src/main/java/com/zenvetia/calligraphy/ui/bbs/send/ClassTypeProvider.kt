package com.zenvetia.calligraphy.ui.bbs.send

/** A send screen tells what it publishes. */
interface ClassTypeProvider {
    fun getType(): SendType
}
