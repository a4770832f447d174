/*
 * Turns doubles into display strings, mostly through DecimalFormat patterns that follow the
 * default locale's separators.
 */
package app.common

import java.math.RoundingMode
import java.text.DecimalFormat

class NumberFormatter {
    companion object {
        fun formatMaxTwoDecimals(value: Double): String {
            val df = DecimalFormat("#.##")
            return df.format(value)
        }

        fun formatNumber(value: Double): String {
            // 5.0 prints as "5", while 5.5 keeps Double.toString and gives "5.5".
            return if (Math.round(value) - value == 0.0) {
                value.toLong().toString()
            } else {
                value.toString()
            }
        }

        fun formatWithRounding(
            value: Double,
            roundingMode: RoundingMode = RoundingMode.HALF_UP
        ): String {
            // With HALF_UP, 1.25 gives "1.3", and 2.0 gives "2".
            val df = DecimalFormat("0.#")
            df.roundingMode = roundingMode
            return df.format(value)
        }

        fun formatFixedTwo(value: Double): String {
            val df = DecimalFormat("0.00")
            return df.format(value)
        }

        fun formatOneDecimal(value: Double): String {
            val df = DecimalFormat("#.#")
            return df.format(value)
        }
    }
}
