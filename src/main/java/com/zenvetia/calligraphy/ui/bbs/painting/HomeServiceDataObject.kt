/*
 * Holds one nullable image URL read from JSON; it stays null when the key is absent.
 */
package com.zenvetia.calligraphy.ui.bbs.painting

import com.squareup.moshi.JsonClass
import com.zenvetia.calligraphy.base.IKeepEntity

@JsonClass(generateAdapter = true)
data class HomeServiceDataObject(
        var imgUrl: String?
) : IKeepEntity
