package com.zenvetia.dailystudy.usercenter.launching.bean

/** The account a login answers with. */
data class AccountInfoEntity(
    var userId: Int? = null,
    var extUserId: Int? = null,
    var userToken: String? = null,
    var phone: String? = null,
    var isNewUser: Int? = null,
    var isBindPhone: Int? = null,
    var openId: String? = null,
)
