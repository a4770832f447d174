package com.zenvetia.dailystudy.usercenter.ui.main.find.food.entity

import com.zenvetia.calligraphy.base.IKeepEntity

/** 一天的餐单。 */
class DailyMenuBean : IKeepEntity
