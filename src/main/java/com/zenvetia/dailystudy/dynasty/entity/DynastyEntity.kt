/*
 * Holds one dynasty's numeric id and optional name, parsed from JSON by a generated Moshi adapter.
 */
package com.zenvetia.dailystudy.dynasty.entity

import com.squareup.moshi.JsonClass
import com.zenvetia.calligraphy.base.IKeepEntity

@JsonClass(generateAdapter = true)
data class DynastyEntity (
    /**id*/
    val dynastyId: Int,
    /**名称*/
    val dynastyName: String?

): IKeepEntity
