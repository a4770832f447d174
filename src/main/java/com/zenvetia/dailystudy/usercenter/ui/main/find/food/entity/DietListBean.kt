package com.zenvetia.dailystudy.usercenter.ui.main.find.food.entity

import com.zenvetia.calligraphy.base.IKeepEntity
import com.zenvetia.dailystudy.usercenter.ui.main.find.FoodListEntity

/** The foods (or sports) recorded for one meal of a day, with their calories together. */
data class DietListBean(
    var dietType: String? = null,
    var calory: Int = 0,
    var foodList: List<FoodListEntity>? = null,
) : IKeepEntity
