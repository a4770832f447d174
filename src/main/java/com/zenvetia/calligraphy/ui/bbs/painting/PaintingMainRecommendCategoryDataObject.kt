/*
 * Moshi-generated holder of one recommended category: its display text, value and search text.
 */
package com.zenvetia.calligraphy.ui.bbs.painting

import com.squareup.moshi.JsonClass
import com.zenvetia.calligraphy.base.IKeepEntity

@JsonClass(generateAdapter = true)
data class PaintingMainRecommendCategoryDataObject(
    var displayValue: String = "",
    var value: String = "",
    var searchTxt: String = ""
) : IKeepEntity
