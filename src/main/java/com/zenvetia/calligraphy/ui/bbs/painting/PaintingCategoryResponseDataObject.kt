package com.zenvetia.calligraphy.ui.bbs.painting

import com.zenvetia.calligraphy.base.IKeepEntity

/**
 * The painting search categories (categoryScreen).
 */
data class PaintingCategoryResponseDataObject(
    var categoryList: List<PaintingCategoryDataObject>? = null
) : IKeepEntity
