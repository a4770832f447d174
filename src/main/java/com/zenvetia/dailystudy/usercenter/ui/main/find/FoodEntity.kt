package com.zenvetia.dailystudy.usercenter.ui.main.find

/** A page of foods. */
data class FoodEntity(
    val pageNum: Int? = null,
    val pageSize: Int? = null,
    val size: Int? = null,
    val total: Int? = null,
    val isLastPage: Boolean? = null,
    val list: List<FoodListEntity>? = null,
)
