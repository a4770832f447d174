package com.zenvetia.dailystudy.learn.entity

/**
 * A row of an order list or order page; [type] picks its layout (order list: 1 head, 2 product,
 * 3 tail; order page: 2 address, 3 amounts, 4 products, 5 express, 6 order info, 7 phone, 8 course tip).
 */
class MultiOrderBean<T : CommonStatus>(val type: Int) {
    lateinit var data: T

    fun hasData() = this::data.isInitialized

    /** The head of an order: number, status, times. */
    class OrderHead : CommonStatus() {
        var createTime: String? = null
        var paidTime: String? = null
    }

    /** The amounts of an order. */
    class OrderTail : CommonStatus() {
        var expressAmount: Double? = null
        var totalAmount: Double? = null
        var totalOfferAmount: Double? = null
        var receivableAmount: Double? = null
        var creditDeductionAmount: Double? = null
        var offerAmount: Double? = null
    }
}
