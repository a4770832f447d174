package com.zenvetia.calligraphy.ui.bbs.painting.quiz

import com.zenvetia.calligraphy.base.IKeepEntity

data class QuizResponseDataObject(
    var list: List<QuizDataObject>? = null
) : IKeepEntity
