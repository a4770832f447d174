/*
 * Holds a single nullable dynasty name that Moshi can read and write.
 */
package com.zenvetia.calligraphy.ui.bbs.painting

import com.squareup.moshi.JsonClass
import com.zenvetia.calligraphy.base.IKeepEntity

@JsonClass(generateAdapter = true)
public data class DynastyDataObject(
    var dynastyName: String?
) : IKeepEntity
