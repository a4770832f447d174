/*
 * Pins the text that NumberFormats, PriceFormatter and NumberFormatter produce for counts, prices
 * and amounts. It covers null inputs, the ten-thousand threshold, rounding modes and the decimal
 * mark under a comma-decimal default locale.
 */
package app.widget

import app.common.NumberFormatter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NumberFormatsTest {

    @Test
    fun countsFromTenThousandShowOneDecimalAndTheUnit() {
        assertEquals("0", NumberFormats.formatCount(null))
        assertEquals("9999", NumberFormats.formatCount(9999, "万"))
        assertEquals("1.0万", NumberFormats.formatCount(10000, "万"))
        // 12500 is 1.25 of the unit, which rounds up to one decimal as 1.3. One below the
        // threshold, 9999 stays a plain number.
        assertEquals("1.3万", NumberFormats.formatCount(12500, "万"))
    }

    @Test
    fun pricesKeepAtMostTwoDecimalsRoundedHalfUp() {
        assertEquals("0", PriceFormatter.formatDecimal(null))
        assertEquals("12", PriceFormatter.formatDecimal(12.0))
        // 0.125 rounds half up to 0.13, and 12.0 drops its zero decimals to "12".
        assertEquals("0.13", PriceFormatter.formatDecimal(0.125))
        assertEquals("99", PriceFormatter.formatDecimalHtml(99.0).toString())
        assertEquals("99.5", PriceFormatter.formatDecimalHtml(99.5).toString())
    }

    @Test
    fun htmlPricesAlwaysShowTwoDecimals() {
        assertEquals("8.00", NumberFormats.formatPriceHtml(8.0).toString())
        assertEquals("1234.57", NumberFormats.formatYuanHtml(1234.567).toString())
        assertEquals("", NumberFormats.formatPriceHtml(null).toString())
        assertEquals("", NumberFormats.formatYuanHtml(null).toString())
        // a phone set to a language whose decimal mark is a comma still gets the price with its dot
        val locale = java.util.Locale.getDefault()
        // The default locale is changed for the whole JVM, so the finally block puts the saved one
        // back even when an assertion fails.
        try {
            java.util.Locale.setDefault(java.util.Locale.GERMANY)
            assertEquals("8.00", NumberFormats.formatPriceHtml(8.0).toString())
            assertEquals("1234.57", NumberFormats.formatYuanHtml(1234.567).toString())
        } finally {
            java.util.Locale.setDefault(locale)
        }
    }

    @Test
    fun amountFormatsOfTheMall() {
        // 1.239 rounds to 1.24, and trailing zeros are dropped, so 2.0 reads "2". formatFixedTwo
        // keeps both decimals.
        assertEquals("1.24", NumberFormatter.formatMaxTwoDecimals(1.239))
        assertEquals("2", NumberFormatter.formatMaxTwoDecimals(2.0))
        assertEquals("3", NumberFormatter.formatNumber(3.0))
        assertEquals("3.5", NumberFormatter.formatNumber(3.5))
        assertEquals("2.00", NumberFormatter.formatFixedTwo(2.0))
        // 0.25 is a tie: the default rounding gives 0.3, while HALF_EVEN sends the tie to the even
        // digit, 0.2.
        assertEquals("0.3", NumberFormatter.formatWithRounding(0.25))
        assertEquals("0.2", NumberFormatter.formatWithRounding(0.25, java.math.RoundingMode.HALF_EVEN))
    }
}
