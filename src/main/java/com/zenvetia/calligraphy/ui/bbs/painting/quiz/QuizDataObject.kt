package com.zenvetia.calligraphy.ui.bbs.painting.quiz

import android.os.Parcelable
import com.zenvetia.calligraphy.base.IKeepEntity
import kotlinx.parcelize.Parcelize

/**
 * One quiz question. userOptionId, correctOptionId and opusSynopsis are filled once the user has
 * answered (by the server, or locally after judgeQuiz).
 */
@Parcelize
data class QuizDataObject(
    var opusQuestionId: Int? = null,
    var ouqId: Int? = null,
    var opusId: Int? = null,
    var content: String? = null,
    var headImage: String? = null,
    var previewImage: String? = null,
    var option: List<QuizOptionDataObject>? = null,
    var userOptionId: Int? = null,
    var correctOptionId: Int? = null,
    var opusSynopsis: String? = null
) : IKeepEntity, Parcelable
