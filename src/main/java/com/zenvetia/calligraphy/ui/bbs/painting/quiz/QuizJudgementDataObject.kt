/*
 * The server's verdict on one quiz answer: the correct option, the synopsis and whether the user
 * was right.
 */
package com.zenvetia.calligraphy.ui.bbs.painting.quiz

import com.squareup.moshi.JsonClass
import com.zenvetia.calligraphy.base.IKeepEntity

@JsonClass(generateAdapter = true)
data class QuizJudgementDataObject(
    var correctOptionId: Int?,
    var opusSynopsis: String?,
    var isYes: Boolean?
) : IKeepEntity
