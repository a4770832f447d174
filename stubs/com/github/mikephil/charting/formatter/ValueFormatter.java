// Stand-in for MPAndroidChart's ValueFormatter (com.github.mikephil.charting, not served): turns an
// axis value into its label.
package com.github.mikephil.charting.formatter;

public class ValueFormatter {
    public String getFormattedValue(float value) {
        return value == (long) value ? String.valueOf((long) value) : String.valueOf(value);
    }
}
