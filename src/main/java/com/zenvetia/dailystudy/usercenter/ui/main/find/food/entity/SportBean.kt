package com.zenvetia.dailystudy.usercenter.ui.main.find.food.entity

/** A page of sports found; caloryValue is what an hour of it burns. */
data class SportBean(val list: List<Sport>? = null, val isLastPage: Boolean? = null) {
    data class Sport(val id: Int? = null, val name: String? = null, val thumbImageUrl: String? = null, val caloryValue: Int? = null)
}
