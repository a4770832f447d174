/*
 * Holds the VIP purchase page's product list and the order and coupon shapes used alongside it.
 * Each class implements IKeepEntity.
 */
package com.zenvetia.calligraphy.ui

import com.zenvetia.calligraphy.base.IKeepEntity

/**
 * 会员购买页信息：可购买的会员商品
 */
class VipInfo(
    val vipList: List<VipProd> = emptyList(),
) : IKeepEntity

/**
 * 会员商品；select 1 为选中
 */
class VipProd(
    val productSkuId: Int = 0,
    val productName: String? = null,
    val salePrice: Double? = null,
    var select: Int = 0,
) : IKeepEntity {
    /**
     * Gives select unchanged as an Int, not a Boolean, so callers compare it with 1.
     */
    val isSelect: Int
        get() = select
}

/** 订单中的一个会员商品 */
class VipProductInfo(
    val productSkuId: Int,
) : IKeepEntity

/** 会员可用优惠券 */
class VipCouponBean(
    val couponId: Int = 0,
    val couponName: String? = null,
    val couponAmount: Double? = null,
) : IKeepEntity

class VipCouponWrapBean(
    val couponList: List<VipCouponBean>? = null,
) : IKeepEntity
