package com.zenvetia.dailystudy.usercenter.entity

/** One nutrient row of a food: its value and unit, and the daily reference amount (0 when there is none). */
data class FoodDetailElement(val name: String, val value: Double?, val unit: String, val reference: Double)
