package com.zenvetia.dailystudy.usercenter.ui.main.mine

import com.zenvetia.calligraphy.base.IKeepEntity

/**
 * 菜品类型实体对象
 */
data class FoodType(
    var chineseName: String,//菜品名字
    var id: String//菜品id
) : IKeepEntity
