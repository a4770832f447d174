package com.zenvetia.mall.coupon

/** The tabs of the coupon screen: mall goods coupons and course coupons (the value is the list the server is asked for). */
enum class MyCouponType(val title: String, val value: String) {
    COUPON("商品券", "GOODS"),
    CLASSCOUPON("课程券", "COURSE")
}
