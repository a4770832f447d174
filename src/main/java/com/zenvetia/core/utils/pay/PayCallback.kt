package com.zenvetia.core.utils.pay

/** What becomes of a pay attempt before the pay app answers (its answer comes as a broadcast). */
interface PayCallback {
    fun onPayCancel()

    fun onPayError(message: String?)
}
