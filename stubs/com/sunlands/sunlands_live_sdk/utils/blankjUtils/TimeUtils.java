// Stand-in for the live SDK's Blankj TimeUtils: parses a date, null when the text doesn't fit the format.
package com.sunlands.sunlands_live_sdk.utils.blankjUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.Date;

public final class TimeUtils {
    private TimeUtils() {
    }

    public static Date string2Date(String time, DateFormat format) {
        try {
            return format.parse(time);
        } catch (ParseException e) {
            return null;
        }
    }
}
