package com.zenvetia.dailystudy.usercenter.ui.psychology.play

import com.zenvetia.dailystudy.usercenter.ui.psychology.MuseDetailList

/**
 * The muse player's list and the item selected in it. Moving past either end wraps around.
 * playMode: 9 stops after the current item, 999 (the default) plays the list once, any other loops.
 */
class PlayList private constructor() {
    val items = ArrayList<MuseDetailList>()
    var currentIndex = -1
        private set
    var playMode = 999

    val size get() = items.size
    val listCount get() = items.size
    val currentItem get() = items.getOrNull(currentIndex)
    val firstItem get() = items.firstOrNull()

    fun replaceAll(list: List<MuseDetailList>) {
        val current = currentItem
        items.clear()
        items.addAll(list)
        currentIndex = items.indexOf(current)
    }

    fun select(item: MuseDetailList) {
        currentIndex = items.indexOf(item)
    }

    fun next(): MuseDetailList? = if (items.isEmpty()) null else items[(currentIndex + 1).mod(items.size)]

    fun previous(): MuseDetailList? = if (items.isEmpty()) null else items[(currentIndex - 1).mod(items.size)]

    /** Nothing selected any more; the list stays. */
    fun reset() {
        currentIndex = -1
    }

    companion object {
        private val INSTANCE by lazy { PlayList() }
        fun getInstance() = INSTANCE
    }
}
