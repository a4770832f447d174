package com.zenvetia.dailystudy.usercenter.ui.myorder

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A course order of the user: orderType 1 a regular order, 2 a deposit (of a live class). */
class MyOrderBean(
    var orderNumber: String = "",
    var orderType: Int = 1,
    var orderStatus: String? = null,
    var itemTitle: String? = null,
    var amount: Double? = null,
    var classId: Int = 0,
    var liveId: Int = 0,
)

class MyOrderWrapBean(
    var unPaidList: List<MyOrderBean>? = null,
    var paidList: List<MyOrderBean>? = null,
)

/** The tabs of the order list: unpaid (NEDDPAY) and paid orders. */
@Parcelize
enum class MyOrderType : Parcelable { NEDDPAY, PAID }
