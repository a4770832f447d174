package com.zenvetia.dailystudy.usercenter.entity

import java.io.Serializable

/**
 * The server's reading of a birth chart: the pillars and elements sent, each element's count, the
 * missing ones, the day master (日主) with its strength, the favourable element (喜用神) and the
 * 4-column chart cells (年柱 月柱 日柱 时柱 header, then stems, then branches).
 */
data class BirthDayDivinationResultEntity(
    var id: Int? = null,
    var sex: String? = null,
    var solar: String? = null,
    var lunar: String? = null,
    var bazi: String? = null,
    var wuxing: String? = null,
    var elementCount: Map<String, Int>? = null,
    var lack: String? = null,
    var dayMaster: String? = null,
    var strength: String? = null,
    var favourable: String? = null,
    var mpList: List<String>? = null,
    var createTime: String? = null,
) : Serializable
