package com.zenvetia.dailystudy.usercenter.entity

import com.zenvetia.calligraphy.base.IKeepEntity

/** A member's calories of a day: the target in use (null until the member's body data is complete), eaten and burnt. */
data class EnergyBean(
    var memberId: Int? = null,
    var recordTime: String? = null,
    var targetCalory: Int? = null,
    var intakeCalory: Int = 0,
    var sportCalory: Int = 0,
) : IKeepEntity

/** One day's totals of a member's records (water in millilitres, defecation in times). */
data class DailyDataBean(
    var recordTime: String? = null,
    var calory: Int = 0,
    var sportCalory: Int = 0,
    var drinkWater: Int = 0,
    var defecation: Int = 0,
) : IKeepEntity

/** A member's latest weight and BMI. */
data class WeightDataBean(
    var weight: Float? = null,
    var bmi: String? = null,
    var recordTime: String? = null,
) : IKeepEntity

/** A saved record: its id and meal. */
data class SaveResult(
    var id: Int? = null,
    var dietType: String? = null,
) : IKeepEntity
