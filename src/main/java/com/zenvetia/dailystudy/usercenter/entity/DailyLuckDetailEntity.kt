package com.zenvetia.dailystudy.usercenter.entity

/** Today's luck for the birth data the user saved: the day's gods and the lucky things, each with a reason. */
data class DailyLuckDetailEntity(
    var sex: Int = 1,
    var birthYear: Int = 0,
    var birthMonth: Int = 0,
    var birthDay: Int = 0,
    var birthHour: Int = 0,
    var nowDate: String? = null,
    var masterGold: String? = null,
    var branchGold: String? = null,
    var luckyColor: String? = null,
    var luckyColorDesc: String? = null,
    var luckyNumber: String? = null,
    var luckyNumberDesc: String? = null,
    var luckyFood: String? = null,
    var luckyFoodDesc: String? = null,
    var fortunePosition: String? = null,
    var fortunePositionDesc: String? = null,
    var romanticPosition: String? = null,
    var romanticPositionDesc: String? = null,
)
