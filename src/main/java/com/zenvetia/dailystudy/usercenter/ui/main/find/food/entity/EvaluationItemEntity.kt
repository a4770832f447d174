package com.zenvetia.dailystudy.usercenter.ui.main.find.food.entity

/**
 * An evaluation of a sku: its name, what it tells, how many questions it has, what kind it is
 * (questionType 1: enlightenment ability, 2: psychological health) and whether the user has taken
 * it (evalutionStatus 1).
 */
data class EvaluationItemEntity(
    var id: Int? = null,
    var skuId: Int? = null,
    var title: String? = null,
    var subTitle: String? = null,
    var questionType: Int? = null,
    var questionNum: Int? = null,
    var evalutionStatus: Int? = null
)
