/*
 * Moshi-generated JSON model for one home section: its dynasty, the infoType that picks the
 * layout, its paintings and a type name.
 */
package com.zenvetia.calligraphy.ui.bbs.painting

import com.squareup.moshi.JsonClass
import com.zenvetia.calligraphy.base.IKeepEntity

@JsonClass(generateAdapter = true)
data class HomeDynastyDataObject (
    var dynastyId: Int?,
    var dynastyName: String?,
    var infoType: Int?,
    var infoList: List<HomePaintingListDataObject>?,
    var typeName: String?
): IKeepEntity
