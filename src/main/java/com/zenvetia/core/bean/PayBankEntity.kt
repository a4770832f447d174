package com.zenvetia.core.bean

/**
 * A pay channel of the cashier (WeChat, Alipay, an instalment loan). isLoan 1 marks a loan channel;
 * mInstallments "SELECTED_INSTALLMENT" (plans to pick from) or "FIXED_INSTALLMENT" (a loan already
 * granted); defaultCheckFlag 1 is the checked channel.
 */
data class PayBankEntity(
    var payMethodCode: String? = null,
    var payMethodName: String? = null,
    var isLoan: Int = 0,
    var sort: Int = 0,
    var tradeAmount: Double? = null,
    var tradeStatus: String? = null,
    var payMaxLimitAmount: Double? = null,
    var defaultCheckFlag: Int = 0,
    var mInstallmentListSize: Int = 0,
    var mInstallments: String? = null,
)
