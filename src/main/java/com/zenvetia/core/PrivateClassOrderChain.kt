package com.zenvetia.core

import android.content.Context
import navigation.PaymentNavigator

/** Submits a private-class order from a web page: the item goes to the cashier. */
class PrivateClassOrderChain private constructor() {
    fun submitOrder(itemName: String, itemNo: String, itemPrice: String, privateClassId: String, context: Context) {
        PaymentNavigator.navigateOrder(context, itemNo, itemName, itemPrice.toDoubleOrNull() ?: 0.0, 0, "", "", privateClassId)
    }

    companion object {
        private val INSTANCE = PrivateClassOrderChain()

        @JvmStatic
        fun getInstance(): PrivateClassOrderChain = INSTANCE
    }
}
