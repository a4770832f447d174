package com.zenvetia.core.bean

/**
 * The cashier's view of an order: its amounts, its pay status (paymentStatus CANCELLED,
 * PAYMENT_SUCCESS or waiting), the time left to pay (expiredDate, milliseconds) and its channels.
 */
data class PaymentEntity(
    var orderNumber: String? = null,
    var itemNo: String? = null,
    var itemTitle: String? = null,
    var paymentStatus: String? = null,
    var expiredDate: String? = null,
    var totalAmount: Double = 0.0,
    var paidAmount: Double = 0.0,
    var waitPaidAmount: Double = 0.0,
    var canChangeLoan: Int = 0,
    var payBankList: MutableList<PayBankEntity>? = null,
) {
    /** 1 when one of the channels is a loan. */
    fun isContainLoan(): Int = if (payBankList?.any { it.isLoan == 1 } == true) 1 else 0
}
