package com.zenvetia.dailystudy.usercenter.ui.psychology

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A voice or meditation course: type 0 is free, type 1 for members of the sku only. */
@Parcelize
data class VoiceList(
    var courseId: Int? = null,
    var title: String? = null,
    var briefIntroduction: String? = null,
    var backgroundImg: String? = null,
    var courseAmount: Int? = null,
    var viewTotal: Int? = null,
    var type: Int? = null,
) : Parcelable
