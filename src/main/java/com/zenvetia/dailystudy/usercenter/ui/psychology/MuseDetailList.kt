package com.zenvetia.dailystudy.usercenter.ui.psychology

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** One chapter of a voice/meditation course: its audio and length in seconds. */
@Parcelize
data class MuseDetailList(
    var courseId: Int? = null,
    var courseDetailId: Int? = null,
    var title: String? = null,
    var duration: Int? = null,
    var audioUrl: String? = null,
    var backgroundImg: String? = null,
) : Parcelable
