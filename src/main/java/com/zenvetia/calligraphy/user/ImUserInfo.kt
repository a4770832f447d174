package com.zenvetia.calligraphy.user

import com.zenvetia.calligraphy.base.IKeepEntity

/** The user's IM account (findIMUser). */
data class ImUserInfo(
    val imUserId: String? = null,
    val userSig: String? = null,
) : IKeepEntity
