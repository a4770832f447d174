/*
 * Request body for creating a VIP order. The product list and optional coupon come from the
 * constructor. Nickname, user id and app id are filled from UserManager and KeyConfig when the
 * object is built.
 */
package com.zenvetia.calligraphy.ui

import com.squareup.moshi.JsonClass
import com.zenvetia.calligraphy.base.IKeepEntity
import com.zenvetia.calligraphy.base.KeyConfig
import user.UserManager

@JsonClass(generateAdapter = true)
class VipOrderReq constructor(
    val productList: List<VipProductInfo>,
    var couponId: Int? = null
) : IKeepEntity {
    var nickName: String = UserManager.nickName().get()
    var appId: String = KeyConfig.WX_APPKEY_RELEASE
    var channelCode: String = "APP"
    var secChannelCode: String = "ITEM_PAGE"
    var openId: String = ""
    /**
     * The stored id goes through toInt, so a non-numeric value throws NumberFormatException during
     * construction.
     */
    var userId: String = UserManager.userId().get().toInt().toString()

    companion object {
        fun create(productId: Int, couponId: Int?): VipOrderReq {
            return VipOrderReq(listOf(VipProductInfo(productId)), couponId)
        }
    }
}
