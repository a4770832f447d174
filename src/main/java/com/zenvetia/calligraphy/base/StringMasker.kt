/*
 * Hides four characters just before the last four of a string.
 */
package com.zenvetia.calligraphy.base

object StringMasker {
  fun maskSensitive(input: String?): String {
    if (input.isNullOrEmpty()) {
      return ""
    }
    if (input.length < 8) {
      return input
    }
    // Example: "1234567890" becomes "12****7890". An input of exactly 8 characters keeps only
    // "****" and its last four.
    val start = input.substring(0, input.length - 8)
    val end = input.substring(input.length - 4)
    return "$start****$end"
  }
}
