package com.zenvetia.calligraphy.utils

/**
 * The outcome of a dialog or check: Success with a value, or Empty.
 */
sealed class DialogResult<out T> {
    /**
     * A Success's value; null for Empty.
     */
    val data: T?
        get() = (this as? Success<T>)?.value
}
