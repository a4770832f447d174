/*
 * Holds one configuration entry: an id plus a name, key and value, all nullable. It is marked for
 * Moshi JSON adapter generation.
 */
package com.zenvetia.calligraphy.ui.bbs.painting

import com.squareup.moshi.JsonClass
import com.zenvetia.calligraphy.base.IKeepEntity

@JsonClass(generateAdapter = true)
data class ConfigDataObject(
        var id: Int?,
        var configName: String?,
        var configKey :String?,
        var configValue: String?
) : IKeepEntity
