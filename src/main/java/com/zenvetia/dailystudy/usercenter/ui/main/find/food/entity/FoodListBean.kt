package com.zenvetia.dailystudy.usercenter.ui.main.find.food.entity

import com.zenvetia.dailystudy.usercenter.ui.main.find.FoodEntity

/** A page of foods found: the food library's page type. */
typealias FoodListBean = FoodEntity
