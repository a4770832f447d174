/*
 * Holds the vipByUsers answer and turns its membership rows into UserVip values.
 */
package com.zenvetia.calligraphy.user

import com.zenvetia.calligraphy.base.IKeepEntity
import com.zenvetia.calligraphy.mmkv.bean.UserVip

/**
 * vipByUsers' answer: the memberships of the asked users and the member settings of each sku.
 */
data class UserVipWrap(
    val vipList: List<VipItem>? = null,
    val memberSettings: List<MemberSetting>? = null,
) : IKeepEntity {

    /**
     * One membership of one user; expireTime and exclusive are copied to UserVip unchanged.
     */
    data class VipItem(
        val userId: Int = 0,
        val skuId: Int = 0,
        val vipName: String? = null,
        val vipIcon: String? = null,
        val expireTime: Long = 0,
        val exclusive: Boolean = false,
    ) : IKeepEntity

    data class MemberSetting(
        val skuId: Int = 0,
        val vipName: String? = null,
        val price: Double = 0.0,
        val days: Int = 0,
    ) : IKeepEntity

    /**
     * A null vipList gives an empty list; userId is not carried into UserVip, and memberSettings
     * is not read here.
     */
    fun convUserVips(): List<UserVip> =
        vipList.orEmpty().map { UserVip(it.skuId, it.vipName, it.vipIcon, it.expireTime, it.exclusive) }
}
