package com.zenvetia.dailystudy.usercenter.entity

/** A category of the food library. */
data class FoodCategoryEntity(var id: Int = 0, var name: String = "", var icon: String? = null)
