package com.zenvetia.calligraphy.user

import com.zenvetia.calligraphy.base.IKeepEntity

/** The signed-in user's profile as getByUserId gives it (birthday in ms). */
data class DailyUserInfo(
    val userId: Long? = null,
    val userName: String? = null,
    val nickName: String? = null,
    val headImgUrl: String? = null,
    val gender: Int? = null,
    val birthday: Long? = null,
    val phone: String? = null,
    val loginPhone: String? = null,
    val wechatBindStatus: Int? = null,
) : IKeepEntity
