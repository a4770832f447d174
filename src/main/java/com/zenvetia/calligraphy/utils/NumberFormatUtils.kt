/*
 * Companion helpers that render prices, amounts and counts as short strings, each building a fresh
 * DecimalFormat per call. formatCount reuses formatDecimal to abbreviate values of ten thousand or
 * more with a "w" suffix.
 */
package com.zenvetia.calligraphy.utils

import mathutils.MathUtils
import java.math.RoundingMode
import java.text.DecimalFormat

class NumberFormatUtils {
    companion object {

        // 展示最多两位小数的金额（去除尾部 0）
        fun formatAmount(price: Double): String {
            val df = DecimalFormat("#.##")
            return df.format(price)
        }

        // 整数直接展示，否则保留两位小数
        fun formatPrice(price: Double): String {
            // When price equals its integer part from MathUtils it prints with no decimals, e.g.
            // 12.0 gives "12"; other prices keep two places.
            return if (MathUtils.integerPart(price) - price == 0.0)
                price.toLong().toString()
            else
                DecimalFormat("0.00").format(price)
        }

        // 超过一万 转为 1w 1.1w
        fun formatCount(count: Int?): String {
            return if (count == null || count < 0) {
                "0"
            } else if (count < 10000) {
                count.toString()
            } else {
                // 15000 gives 1.5 and "1.5w", 10000 gives "1w", and 12345 gives "1.2w".
                formatDecimal(count / 10000.0) + "w"
            }
        }

        // 保留一位小数，默认四舍五入
        fun formatRounded(value: Double, roundingMode: RoundingMode = RoundingMode.HALF_UP): String {
            return DecimalFormat("0.#").apply { this.roundingMode = roundingMode }.format(value)
        }

        fun formatDecimal(value: Double): String {
            // Unlike formatRounded, this keeps DecimalFormat's default half-even rounding.
            return DecimalFormat("#.#").format(value)
        }
    }
}
