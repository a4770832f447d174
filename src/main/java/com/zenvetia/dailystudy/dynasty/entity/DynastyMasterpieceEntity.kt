/*
 * Groups one dynasty's works of a single type with their names and category; every field may be
 * null, including the item list.
 */
package com.zenvetia.dailystudy.dynasty.entity

import com.squareup.moshi.JsonClass
import com.zenvetia.calligraphy.base.IKeepEntity

@JsonClass(generateAdapter = true)
data class DynastyMasterpieceEntity(
    val dynastyId: Int?, // 朝代ID
    val infoType: Int?, // 作品类型
    val typeName: String?, // 作品类型名称
    val dynastyName: String?, // 朝代名称
    val infoCategory: String?, // 作品分类
    val infoList: List<MasterpieceItemEntity>?
) : IKeepEntity
