// Stand-in for MPAndroidChart's bar/line chart base (com.github.mikephil.charting, not served): a View
// that draws the data it is given, with a left axis, grid lines and x labels from the x axis formatter.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;

public abstract class BarLineChartBase<T extends ChartData<?>> extends View {
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    /**
     * Description, legend and right axis are never drawn, though the library draws all three by
     * default.
     */
    private final Description mDescription = new Description();
    private final Legend mLegend = new Legend();
    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected T mData;
    private String mNoDataText = "No chart data available.";
    /**
     * These four flags are only stored and never read; the view handles no touch, so there is no
     * zoom, drag or highlight, unlike the library.
     */
    private boolean mDrawGridBackground;
    private boolean mPinchZoom;
    private boolean mScaleEnabled = true;
    private int mMaxVisibleCount = 100;
    /** 0..1 while an animation runs: the share of each value drawn. */
    protected float mPhase = 1f;
    protected float mXMin;
    protected float mXMax;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() { return mXAxis; }
    public YAxis getAxisLeft() { return mAxisLeft; }
    public YAxis getAxisRight() { return mAxisRight; }
    public Description getDescription() { return mDescription; }
    public Legend getLegend() { return mLegend; }
    public T getData() { return mData; }
    public void setNoDataText(String text) { mNoDataText = text; }
    public void setDrawGridBackground(boolean enabled) { mDrawGridBackground = enabled; }
    public void setPinchZoom(boolean enabled) { mPinchZoom = enabled; }
    public void setScaleEnabled(boolean enabled) { mScaleEnabled = enabled; }
    public void setMaxVisibleValueCount(int count) { mMaxVisibleCount = count; }

    public void setData(T data) {
        mData = data;
        notifyDataSetChanged();
    }

    /** Recomputes the axis ranges from the data. */
    public void notifyDataSetChanged() {
        if (mData == null) {
            invalidate();
            return;
        }
        float[] r = mData.getRange();
        mXMin = r[0] - xPadding();
        mXMax = r[1] + xPadding();
        mXAxis.calculate(mXMin, mXMax);
        // The y range is exactly min(0, lowest) to highest, without the library's default ten
        // percent of space above and below.
        mAxisLeft.calculate(Math.min(0f, r[2]), r[3]);
        mAxisRight.calculate(Math.min(0f, r[2]), r[3]);
        invalidate();
    }

    public void animateXY(int durationX, int durationY) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        // Only the values grow, over the longer duration; the library animates the x and y phases
        // separately.
        animator.setDuration(Math.max(durationX, durationY));
        animator.addUpdateListener(a -> {
            mPhase = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    /** Room left on each side of the x range, so bars are not cut in half. */
    protected float xPadding() {
        return 0f;
    }

    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mPaint.setShader(null);
        mPaint.setPathEffect(null);
        if (mData == null || mData.getEntryCount() == 0) {
            mPaint.setColor(Color.rgb(247, 189, 51));
            mPaint.setTextSize(dp(12));
            mPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mPaint);
            return;
        }
        float labelSize = dp(mAxisLeft.getTextSize());
        float left = getPaddingLeft() + (mAxisLeft.isEnabled() ? labelSize * 3 : 0);
        float bottom = getHeight() - getPaddingBottom() - (mXAxis.isEnabled() ? labelSize * 2 : 0);
        RectF content = new RectF(left, getPaddingTop() + labelSize, getWidth() - getPaddingRight(), bottom);
        drawAxes(canvas, content, labelSize);
        drawData(canvas, content);
    }

    private void drawAxes(Canvas canvas, RectF c, float labelSize) {
        YAxis y = mAxisLeft;
        int n = y.getLabelCount();
        mPaint.setStrokeWidth(dp(1));
        mPaint.setTextSize(labelSize);
        y.getValueFormatter().setLabelStep((y.getAxisMaximum() - y.getAxisMinimum()) / (n - 1));
        for (int i = 0; i < n; i++) {
            // Even without force, labels split the exact range into equal steps, e.g. 0..7 with
            // six labels gives 0, 1.4, 2.8; the library picks round intervals.
            float value = y.getAxisMinimum() + (y.getAxisMaximum() - y.getAxisMinimum()) * i / (n - 1);
            float py = toPixelY(value, c);
            if (y.isDrawGridLinesEnabled()) {
                float[] dash = y.getGridDash();
                mPaint.setPathEffect(dash == null ? null : new DashPathEffect(new float[]{dp(dash[0]), dp(dash[1])}, dash[2]));
                mPaint.setColor(y.getGridColor());
                canvas.drawLine(c.left, py, c.right, py, mPaint);
                mPaint.setPathEffect(null);
            }
            if (y.isEnabled()) {
                mPaint.setColor(y.getTextColor());
                mPaint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(y.getValueFormatter().getFormattedValue(value), c.left - dp(4), py + labelSize / 3, mPaint);
            }
        }
        if (y.isDrawAxisLineEnabled()) {
            mPaint.setColor(y.getAxisLineColor());
            canvas.drawLine(c.left, c.top, c.left, c.bottom, mPaint);
        }
        XAxis x = mXAxis;
        if (x.isDrawAxisLineEnabled()) {
            mPaint.setColor(x.getAxisLineColor());
            canvas.drawLine(c.left, c.bottom, c.right, c.bottom, mPaint);
        }
        if (x.isEnabled()) {
            mPaint.setColor(x.getTextColor());
            mPaint.setTextSize(dp(x.getTextSize()));
            mPaint.setTextAlign(Paint.Align.CENTER);
            int count = x.getLabelCount();
            float first = x.isForceLabelsEnabled() ? mXMin : (float) Math.ceil(mXMin);
            float step = x.isForceLabelsEnabled() ? (mXMax - mXMin) / (count - 1) : Math.max(1f, (float) Math.ceil((mXMax - first) / count));
            x.getValueFormatter().setLabelStep(step);
            for (int i = 0; i < count; i++) {
                float value = first + step * i;
                if (value > mXMax + 1e-3f) {
                    break;
                }
                float px = toPixelX(value, c);
                if (x.isDrawGridLinesEnabled()) {
                    mPaint.setColor(x.getGridColor());
                    canvas.drawLine(px, c.top, px, c.bottom, mPaint);
                    mPaint.setColor(x.getTextColor());
                }
                // Labels always go below the content, whatever the axis position, which defaults
                // to the top in the library.
                canvas.drawText(x.getValueFormatter().getFormattedValue(value), px, c.bottom + dp(x.getTextSize()) * 1.5f, mPaint);
            }
        }
    }

    protected float toPixelX(float x, RectF c) {
        float range = mXMax - mXMin;
        return range == 0 ? c.centerX() : c.left + (x - mXMin) / range * c.width();
    }

    protected float toPixelY(float y, RectF c) {
        YAxis axis = mAxisLeft;
        float range = axis.getAxisMaximum() - axis.getAxisMinimum();
        float clamped = Math.max(axis.getAxisMinimum(), Math.min(axis.getAxisMaximum(), y));
        return c.bottom - (clamped - axis.getAxisMinimum()) / range * c.height();
    }

    protected abstract void drawData(Canvas canvas, RectF content);
}
