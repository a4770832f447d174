/*
 * Carries one required integer dynastyId; Moshi generates its JSON adapter from the annotation.
 */
package com.zenvetia.calligraphy.ui.bbs

import com.squareup.moshi.JsonClass
import com.zenvetia.calligraphy.base.IKeepEntity

@JsonClass(generateAdapter = true)
data class DynastyId(
        val dynastyId: Int,
): IKeepEntity {
}
