// Stand-in for MPAndroidChart's BarChart: draws each bar from the axis minimum to its value.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.model.GradientColor;

public class BarChart extends BarLineChartBase<BarData> {
    private boolean mDrawBarShadow;
    private boolean mFitBars;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarData getBarData() {
        return mData;
    }

    /**
     * Stored only; no shadow bars are drawn, unlike the library.
     */
    public void setDrawBarShadow(boolean enabled) { mDrawBarShadow = enabled; }
    public void setFitBars(boolean enabled) { mFitBars = enabled; }

    public void groupBars(float fromX, float groupSpace, float barSpace) {
        mData.groupBars(fromX, groupSpace, barSpace);
        notifyDataSetChanged();
    }

    @Override
    protected float xPadding() {
        // Pads half a bar width, plus 0.5 when not fitted (width 0.8 gives 0.4 or 0.9); the
        // library pads only when fitted.
        return mData == null ? 0f : mData.getBarWidth() / 2f + (mFitBars ? 0f : 0.5f);
    }

    @Override
    protected void drawData(Canvas canvas, RectF c) {
        float half = mData.getBarWidth() / 2f;
        float base = toPixelY(getAxisLeft().getAxisMinimum(), c);
        for (BarDataSet set : mData.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                float top = toPixelY(getAxisLeft().getAxisMinimum() + (e.getY() - getAxisLeft().getAxisMinimum()) * mPhase, c);
                RectF bar = new RectF(toPixelX(e.getX() - half, c), Math.min(top, base), toPixelX(e.getX() + half, c), Math.max(top, base));
                GradientColor g = set.getGradientColor(i);
                if (g != null) {
                    mPaint.setShader(new LinearGradient(bar.left, bar.bottom, bar.left, bar.top, g.getStartColor(), g.getEndColor(), Shader.TileMode.CLAMP));
                } else {
                    mPaint.setShader(null);
                    mPaint.setColor(set.getColor());
                }
                canvas.drawRect(bar, mPaint);
            }
        }
        mPaint.setShader(null);
    }
}
