package com.zenvetia.dailystudy.usercenter.entity

/** A family relation a member can have (code and its name, e.g. 1 爸爸). */
data class MemberType(var code: Int = 0, var des: String? = null)
