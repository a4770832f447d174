package com.zenvetia.dailystudy.usercenter.order.entity

import com.zenvetia.dailystudy.learn.entity.CommonStatus
import com.zenvetia.mall.entity.GoodsItemEntity

/**
 * An order as its status page shows it. orderStatus: UNPAID, PAID, WAIT_DELIVER, WAIT_RECEIVING,
 * DELIVERED, COMPLETE, CLOSED, REFUND; addressCheckRule: ALL (shipping address), PHONE (phone only), NONE.
 */
class OrderStatusBean {
    var orderNo: String = ""
    var orderStatus: String? = null
    var createTime: String? = null
    var paidTime: String? = null
    var expiredTime: Long? = null
    var currentTime: Long? = null
    var addressCheckRule: String? = null
    var address: AddressBean? = null
    var expressList: List<ExpressBean>? = null
    var splitProductList: List<SplitProductListBean>? = null
    var expressAmount: Double? = null
    var productAmount: Double? = null
    var totalAmount: Double? = null
    var totalOfferAmount: Double? = null
    var receivableAmount: Double? = null
    var creditDeductionAmount: Double? = null
    var offerAmount: Double? = null

    class AddressBean : CommonStatus() {
        var userName: String? = null
        var telNumber: String? = null
        var provinceName: String? = null
        var cityName: String? = null
        var countyName: String? = null
        var detailInfo: String? = null
    }

    class ExpressBean(
        var expressCompany: String? = null,
        var expressNo: String? = null,
    )

    class ExpressList : CommonStatus() {
        var expressList: List<ExpressBean>? = null
    }

    /** The products of the order sent in one parcel. */
    class SplitProductListBean : CommonStatus() {
        var productInfoList: List<GoodsItemEntity>? = null
    }
}
