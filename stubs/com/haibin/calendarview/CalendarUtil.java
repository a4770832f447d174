// Stand-in for haibin CalendarView's CalendarUtil: date arithmetic for the month grid.
package com.haibin.calendarview;

public final class CalendarUtil {
    /** A week starting on Sunday (java.util.Calendar.SUNDAY); 2 is Monday. */
    public static final int WEEK_START_WITH_SUN = 1;

    private CalendarUtil() {
    }

    public static int getMonthDaysCount(int year, int month) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
    }

    /** Empty cells before day 1 of the month in a row starting on weekStart. */
    public static int getMonthViewStartDiff(int year, int month, int weekStart) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        int dayOfWeek = c.get(java.util.Calendar.DAY_OF_WEEK); // 1 = Sunday
        return (dayOfWeek - weekStart + 7) % 7;
    }

    /** The 1-based row of the month grid that holds this day. */
    public static int getWeekFromDayInMonth(Calendar calendar, int weekStart) {
        int diff = getMonthViewStartDiff(calendar.getYear(), calendar.getMonth(), weekStart);
        return (diff + calendar.getDay() - 1) / 7 + 1;
    }
}
