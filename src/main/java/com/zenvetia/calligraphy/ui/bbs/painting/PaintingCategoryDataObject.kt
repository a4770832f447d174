package com.zenvetia.calligraphy.ui.bbs.painting

import com.zenvetia.calligraphy.base.IKeepEntity

/**
 * One category of the painting search screen: its name and the key the search sends for it.
 */
data class PaintingCategoryDataObject(
    var categoryName: String? = null,
    var searchKey: String? = null
) : IKeepEntity
