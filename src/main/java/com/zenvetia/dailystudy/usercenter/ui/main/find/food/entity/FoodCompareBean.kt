package com.zenvetia.dailystudy.usercenter.ui.main.find.food.entity

/** One nutrient of two foods side by side; a side not chosen yet is not initialized. */
class FoodCompareBean {
    var valueName: String? = null
    var unit: String? = null
    var leftValue: Double? = null
    var rightValue: Double? = null
    var leftInitialized = false
    var rightInitialized = false
}
