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
