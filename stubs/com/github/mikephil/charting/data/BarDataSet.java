// Stand-in for MPAndroidChart's BarDataSet: a series of bars, filled with a colour or gradients.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.model.GradientColor;

import java.util.ArrayList;
import java.util.List;

public class BarDataSet extends DataSet<BarEntry> {
    private List<GradientColor> mGradientColors = new ArrayList<>();

    public BarDataSet(List<BarEntry> entries, String label) {
        super(entries, label);
    }

    public void setGradientColors(List<GradientColor> colors) {
        mGradientColors = colors == null ? new ArrayList<>() : colors;
    }

    /** The gradient for the bar at index, cycling through the list; null when there are none. */
    public GradientColor getGradientColor(int index) {
        return mGradientColors.isEmpty() ? null : mGradientColors.get(index % mGradientColors.size());
    }
}
