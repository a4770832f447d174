package com.zenvetia.dailystudy.usercenter.ui.main.find

import java.io.Serializable

/** A food of the library: its calories per [weight] [unit] and its nutrients (values and units). */
data class FoodListEntity(
    var id: Int? = null,
    var name: String? = null,
    var categoryId: Int? = null,
    var thumbImageUrl: String? = null,
    var calory: String? = null,
    var weight: String? = null,
    var unit: String? = null,
    var valueList: ValueEntity? = null,
    var unitList: ValueEntity? = null,
) : Serializable
