package com.zenvetia.calligraphy.user

/** The outcome of a payment as the pay screen reports it (posted on the event bus). */
class PayResult {
    var result: Boolean = false
}
