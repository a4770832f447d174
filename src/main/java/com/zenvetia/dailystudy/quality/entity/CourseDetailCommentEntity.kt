package com.zenvetia.dailystudy.quality.entity

import com.zenvetia.calligraphy.base.IKeepEntity
import org.json.JSONObject

/** A course's evaluations: the summary (evaluateTitle) and the single evaluations. */
data class CourseDetailCommentEntity(
    var evaluateTitle: EvaluateTitle? = null,
    var evaluateInfos: List<CommentItemEntity>? = null
) : IKeepEntity {

    /**
     * starRateAvg is the average rating in percent; tabContentMap counts each tag learners chose
     * ({"tag": count}).
     */
    data class EvaluateTitle(
        var starRateAvg: Int? = null,
        var evaluateCount: Int? = null,
        var tabContentMap: JSONObject? = null
    ) : IKeepEntity {
        /** A rating in percent as stars out of 5, to one decimal: 96 gives 4.8. */
        fun getStarScore(rate: Int): Double = Math.round(rate / 2.0) / 10.0
    }
}
