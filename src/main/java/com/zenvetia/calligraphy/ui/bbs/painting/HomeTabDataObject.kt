/*
 * Tab entry with nullable id and display name, parsed from JSON.
 */
package com.zenvetia.calligraphy.ui.bbs.painting

import com.squareup.moshi.JsonClass
import com.zenvetia.calligraphy.base.IKeepEntity

@JsonClass(generateAdapter = true)
data class HomeTabDataObject(
    var dynastyId: Int?,
    var dynastyName: String?
): IKeepEntity
