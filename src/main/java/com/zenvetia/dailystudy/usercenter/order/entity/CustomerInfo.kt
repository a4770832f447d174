package com.zenvetia.dailystudy.usercenter.order.entity

/** The mall's customer service: WeChat id, QR code and phone. */
class CustomerInfo(
    var wxNumber: String? = null,
    var qrCode: String? = null,
    var phone: String? = null,
)
