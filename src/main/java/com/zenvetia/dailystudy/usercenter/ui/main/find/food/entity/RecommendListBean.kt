package com.zenvetia.dailystudy.usercenter.ui.main.find.food.entity

import com.zenvetia.calligraphy.base.IKeepEntity
import java.io.Serializable

/** 一份推荐餐单（菜谱）：名称和说明。 */
data class RecommendListBean(
    var id: Int? = null,
    var name: String? = null,
    var description: String? = null
) : IKeepEntity, Serializable
