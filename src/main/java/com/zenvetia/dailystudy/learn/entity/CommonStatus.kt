package com.zenvetia.dailystudy.learn.entity

import java.io.Serializable

/** What every row of an order list or order page carries: its order's number and status. */
open class CommonStatus : Serializable {
    var status: String? = null
    var orderNo: String = ""
    var productAmount: Double? = null
    /** The first product row of its order. */
    var first: Boolean = false
}
