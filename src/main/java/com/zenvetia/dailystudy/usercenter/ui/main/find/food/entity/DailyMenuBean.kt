package com.zenvetia.dailystudy.usercenter.ui.main.find.food.entity

import com.zenvetia.calligraphy.base.IKeepEntity
import com.zenvetia.dailystudy.usercenter.ui.main.find.FoodListEntity

/** 一天的餐单：每一餐（dietType：BREAKFAST、BREAKFAST_ADD_MEAL、LUNCH ...）和它的食物。 */
class DailyMenuBean(var menuList: List<MealMenuBean>? = null) : IKeepEntity

/** 一餐：餐次和这一餐的食物（每份的重量和热量）。 */
class MealMenuBean(var dietType: String? = null, var foodList: MutableList<FoodListEntity>? = null) : IKeepEntity
