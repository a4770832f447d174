package com.zenvetia.calligraphy.ui.bbs.painting.quiz

import android.os.Parcelable
import com.zenvetia.calligraphy.base.IKeepEntity
import kotlinx.parcelize.Parcelize

/** The quiz's questions; handed to QuizDetailActivity as its bundleDataExt extra. */
@Parcelize
data class QuizResponseDataObject(
    var list: List<QuizDataObject>? = null
) : IKeepEntity, Parcelable
