package com.zenvetia.dailystudy.usercenter.entity

import java.io.Serializable

/** A member's week of weights and BMIs, a day a row (null on a day without one). */
data class WeeklyWeightBean(var totalDays: Int = 0, var weightList: List<WeightListBean>? = null) {
    data class WeightListBean(var recordTime: String? = null, var weight: Double? = null, var bmi: Double? = null)
}

/** A member's week of calories eaten and burnt by sport. */
data class WeeklyEnergyBean(
    var totalDays: Int = 0,
    var totalCalory: Int = 0,
    var avgCalory: Int = 0,
    var maxCalory: Int = 0,
    var sportTotalCalory: Int = 0,
    var caloryList: List<CaloryListBean>? = null,
) {
    data class CaloryListBean(var recordTime: String? = null, var calory: Int? = null, var sportCalory: Int? = null)
}

/** A member's week of water drunk (ml). */
data class WeeklyWaterBean(
    var totalDays: Int = 0,
    var totalWater: String? = null,
    var avgWater: String? = null,
    var waterList: List<WaterListBean>? = null,
) {
    data class WaterListBean(var recordTime: String? = null, var water: Int? = null)
}

/** A member's week of bowel movements. */
data class WeeklyBibean(var totalDays: Int = 0, var totalDefecation: Int = 0, var defecationList: List<DefecationListBean>? = null) {
    data class DefecationListBean(var recordTime: String? = null, var defecation: Int? = null)
}

/** A week's first and last value of a measure (weight, BMI). */
data class WeightBean(var first: Double? = null, var last: Double? = null) : Serializable

/** A week's figures of a module: total, average, and (for calories) what sport burnt. */
data class KcalBean(var total: String? = null, var average: String? = null, var sport: String? = null) : Serializable

/** What a shared weekly report shows: who, which week, and the modules chosen. */
class WeeklyShareEntity : Serializable {
    var avatar: String? = null
    var nickname: String? = null
    var dateRange: String? = null
    var weightModule: WeightBean? = null
    var bmiModule: WeightBean? = null
    var kcalModule: KcalBean? = null
    var waterModule: KcalBean? = null
    var defecateModule: KcalBean? = null
}
