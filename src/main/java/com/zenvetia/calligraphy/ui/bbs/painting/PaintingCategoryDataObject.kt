package com.zenvetia.calligraphy.ui.bbs.painting

import com.zenvetia.calligraphy.base.IKeepEntity

/**
 * One category of the painting search screen: its name, the key the search sends for it, and its
 * filter groups (searchKey opusTime / opusContent / opusAuthor, each with its values).
 */
data class PaintingCategoryDataObject(
    var categoryName: String? = null,
    var searchKey: String? = null,
    var categoryList: List<PaintingCategoryFilterDataObject> = emptyList()
) : IKeepEntity

/** One filter group of a search category: the key it is sent under and the values offered. */
data class PaintingCategoryFilterDataObject(
    var searchKey: String? = null,
    var value: List<String> = emptyList()
) : IKeepEntity
