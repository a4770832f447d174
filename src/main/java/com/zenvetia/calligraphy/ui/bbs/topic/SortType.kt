package com.zenvetia.calligraphy.ui.bbs.topic

/** Order of a topic's posts: newest first or hottest first. */
enum class SortType {
    TYPE_NEW,
    TYPE_HOT
}
