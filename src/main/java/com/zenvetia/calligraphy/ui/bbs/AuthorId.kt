/*
 * Carries one required integer authorId, which its Moshi adapter reads and writes.
 */
package com.zenvetia.calligraphy.ui.bbs

import com.squareup.moshi.JsonClass
import com.zenvetia.calligraphy.base.IKeepEntity

@JsonClass(generateAdapter = true)
data class AuthorId(
        val authorId: Int,
): IKeepEntity {
}
