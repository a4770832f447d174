package com.zenvetia.mall.order.instalment.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** An instalment plan of a loan channel: its channel, the amount it lends and the time it is offered. */
@Parcelize
data class InstalMentEntity(
    var payMethodCode: String? = null,
    var payMethodName: String? = null,
    var loan: Float? = null,
    var description: String? = null,
    var endTime: String? = null,
    var startTime: String? = null,
) : Parcelable {
    fun setLoanAmount(amount: Float?) {
        loan = amount
    }
}
