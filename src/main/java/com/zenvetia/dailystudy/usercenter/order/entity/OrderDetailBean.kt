package com.zenvetia.dailystudy.usercenter.order.entity

import com.zenvetia.mall.entity.AddressListEntity
import com.zenvetia.mall.entity.GoodsItemEntity

/** An order to confirm: its products, the default address, the coupon taken and the amounts. */
class OrderDetailBean {
    var productList: List<GoodsItemEntity>? = null
    var addressCheckRule: String? = null
    var address: AddressListEntity? = null
    var coupon: CouponBean? = null
    var productAmount: Double? = null
    var expressAmount: Double? = null
    var offerAmount: Double? = null
    var receivableAmount: Double? = null

    /** A coupon that the order may use. */
    class CouponBean(
        var couponUserId: Int? = null,
        var couponName: String? = null,
        var couponAmount: Double? = null,
    )
}
