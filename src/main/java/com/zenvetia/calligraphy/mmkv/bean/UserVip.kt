package com.zenvetia.calligraphy.mmkv.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One membership of a user, as the server's VIP list gives it: the sku it opens and when it ends
 * (ms since the epoch; 0 when the server gives none, which means no end).
 */
@Parcelize
data class UserVip(
    val skuId: Int = 0,
    val vipName: String? = null,
    val vipIcon: String? = null,
    val expireTime: Long = 0,
    val exclusive: Boolean = false,
) : Parcelable {
    fun isValid(now: Long = System.currentTimeMillis()): Boolean = expireTime == 0L || expireTime > now
}
