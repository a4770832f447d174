package com.zenvetia.dailystudy.usercenter.ui.main.find.food.cook

import android.content.Context
import com.zenvetia.dailystudy.usercenter.ui.main.find.FoodListEntity
import com.zenvetia.dailystudy.usercenter.ui.main.find.food.adapter.FoodRecommendAdapter

/** The foods of one meal of a daily menu, each with its portion's calories and weight; no meal gives no rows. */
class CookRecommendAdapter(context: Context) : FoodRecommendAdapter(context) {
    @JvmName("setMealFoods")
    fun setData(list: List<FoodListEntity>?) = setData(list.orEmpty())
}
