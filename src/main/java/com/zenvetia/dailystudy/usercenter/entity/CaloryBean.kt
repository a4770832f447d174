package com.zenvetia.dailystudy.usercenter.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A member's daily calorie target of one kind ("RECOMMEND" or "DIY"); enabled 0 marks the one in use. */
@Parcelize
data class CaloryBean(
    var caloryType: String? = null,
    var caloryValue: Int? = null,
    var enabled: Int? = null,
) : Parcelable
