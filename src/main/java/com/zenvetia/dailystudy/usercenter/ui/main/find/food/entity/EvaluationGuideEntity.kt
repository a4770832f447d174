package com.zenvetia.dailystudy.usercenter.ui.main.find.food.entity

import com.zenvetia.calligraphy.base.IKeepEntity

/** An evaluation's guide page: what it is and how to take it. */
data class EvaluationGuideEntity(
    var title: String? = null,
    var content: String? = null,
    var coverUrl: String? = null,
) : IKeepEntity

/** A question of an evaluation and its options (each option's id goes back with the answers). */
data class EvaluationQuestionEntity(
    var id: Int? = null,
    var title: String? = null,
    var options: List<EvaluationOptionEntity>? = null,
) : IKeepEntity

data class EvaluationOptionEntity(
    var id: Int? = null,
    var content: String? = null,
) : IKeepEntity

/** The outcome of a taken evaluation: whether it was bought and taken (evaluateStatus 1), its score and what it says. */
data class EvaluationResultEntity(
    var evaluateStatus: Int? = null,
    var isBuy: Int? = null,
    var score: Int? = null,
    var evaluateContent: String? = null,
) : IKeepEntity

/**
 * An evaluation's detail page: its cover (comma-separated urls, the first shown), its introduction images
 * (comma-separated), price and crossed-out price, how many questions (examSum) and how many have taken it
 * (evaltionNum); the user's purchase (isBuy), status (evaluateStatus 0 not begun, 1 done, 2 begun) and the order to
 * take it with, and whether it is for members only (exclusiveVip 1).
 */
data class EvaluationDetailEntity(
    var coverUrl: String? = null,
    var introduce: String? = null,
    var price: Double? = null,
    var crossPrice: Double? = null,
    var examSum: Int? = null,
    var evaltionNum: Int? = null,
    var isBuy: Int? = null,
    var evaluateStatus: Int? = null,
    var exclusiveVip: Int? = null,
    var orderId: String? = null,
) : IKeepEntity
