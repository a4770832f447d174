package app.common

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A "yyyy-MM-dd" day is read through TimeUtils.parseTime and split into its parts. */
@RunWith(RobolectricTestRunner::class)
class DateFormatUtilsTest {

    @Test
    fun dayMonthAndYearOfAServerDay() {
        assertEquals(5, DateFormatUtils.getDayOfMonth("2024-03-05"))
        assertEquals(3, DateFormatUtils.getMonth("2024-03-05"))
        assertEquals(2024, DateFormatUtils.getYear("2024-03-05"))
        // The last day of a leap February stays in February.
        assertEquals(29, DateFormatUtils.getDayOfMonth("2024-02-29"))
    }
}
