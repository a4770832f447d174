package com.zenvetia.dailystudy.usercenter.ui.main.find.food.entity

import com.zenvetia.dailystudy.usercenter.ui.main.find.FoodListEntity

/** A food that goes with a meal's recommended ones: a food of the library. */
typealias CollocationList = FoodListEntity
