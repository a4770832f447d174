// Stand-in for MPAndroidChart's ValueFormatter (com.github.mikephil.charting, not served): turns an
// axis value into its label. As the library's default, a value is labelled with the decimals the step
// between its axis's labels needs (none for a step of 1 or more), its thousands grouped.
package com.github.mikephil.charting.formatter;

import java.text.DecimalFormat;

public class ValueFormatter {
    private int mDecimals;

    /** The step between the labels of the axis this formats, which the chart gives before it labels them. */
    public void setLabelStep(float step) {
        mDecimals = step > 0 && step < 1 ? (int) Math.ceil(-Math.log10(step)) : 0;
    }

    public String getFormattedValue(float value) {
        DecimalFormat format = new DecimalFormat("#,##0");
        format.setMinimumFractionDigits(mDecimals);
        format.setMaximumFractionDigits(mDecimals);
        return format.format(value);
    }
}
