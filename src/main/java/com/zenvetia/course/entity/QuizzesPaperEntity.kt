package com.zenvetia.course.entity

/** One paper of a lesson's in-class quiz group; quizzesPaperStatusCode COMPLETE or MARKING once handed in. */
data class QuizzesPaperEntity(
    var paperId: Int = 0,
    var paperName: String? = null,
    var quizzesPaperStatusCode: String? = null,
)
