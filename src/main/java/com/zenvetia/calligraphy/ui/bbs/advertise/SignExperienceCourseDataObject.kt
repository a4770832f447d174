package com.zenvetia.calligraphy.ui.bbs.advertise

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The result of signing up for an ad's experience course: the order and the teacher to add on WeChat.
 */
@Parcelize
data class SignExperienceCourseDataObject(
    var orderNo: String? = null,
    var userName: String? = null,
    var wxChatCode: String? = null,
    var wxChatId: String? = null,
    var groupUserQrCode: String? = null,
    var groupUserWx: String? = null
) : Parcelable
