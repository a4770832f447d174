package com.zenvetia.calligraphy.utils

/**
 * Result that holds the value a dialog produced.
 */
class Success<T>(val value: T) : DialogResult<T>()
