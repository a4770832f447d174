// Stand-in for MPAndroidChart's LineChart: draws each series as a line (smoothed in CUBIC_BEZIER mode),
// with its fill drawable below and circles on the points when asked.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

public class LineChart extends BarLineChartBase<LineData> {
    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawData(Canvas canvas, RectF c) {
        for (LineDataSet set : mData.getDataSets()) {
            int n = set.getEntryCount();
            if (n == 0) {
                continue;
            }
            float[] xs = new float[n];
            float[] ys = new float[n];
            float base = toPixelY(getAxisLeft().getAxisMinimum(), c);
            for (int i = 0; i < n; i++) {
                Entry e = set.getEntryForIndex(i);
                xs[i] = toPixelX(e.getX(), c);
                ys[i] = base + (toPixelY(e.getY(), c) - base) * mPhase;
            }
            Path line = new Path();
            line.moveTo(xs[0], ys[0]);
            for (int i = 1; i < n; i++) {
                // Both bezier modes use these midpoint control points; the library's CUBIC_BEZIER
                // instead bends each segment through neighbouring points by the set's cubic
                // intensity.
                if (set.getMode() == LineDataSet.Mode.CUBIC_BEZIER || set.getMode() == LineDataSet.Mode.HORIZONTAL_BEZIER) {
                    float mid = (xs[i - 1] + xs[i]) / 2f;
                    line.cubicTo(mid, ys[i - 1], mid, ys[i], xs[i], ys[i]);
                } else if (set.getMode() == LineDataSet.Mode.STEPPED) {
                    line.lineTo(xs[i], ys[i - 1]);
                    line.lineTo(xs[i], ys[i]);
                } else {
                    line.lineTo(xs[i], ys[i]);
                }
            }
            Drawable fill = set.getFillDrawable();
            // Only a fill drawable is painted; the library falls back to the set's fill colour
            // when there is none.
            if (set.isDrawFilledEnabled() && fill != null) {
                Path area = new Path(line);
                area.lineTo(xs[n - 1], base);
                area.lineTo(xs[0], base);
                area.close();
                canvas.save();
                canvas.clipPath(area);
                fill.setBounds((int) c.left, (int) c.top, (int) c.right, (int) c.bottom);
                fill.draw(canvas);
                canvas.restore();
            }
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(dp(1));
            mPaint.setColor(set.getColor());
            canvas.drawPath(line, mPaint);
            mPaint.setStyle(Paint.Style.FILL);
            if (set.isDrawCirclesEnabled()) {
                for (int i = 0; i < n; i++) {
                    canvas.drawCircle(xs[i], ys[i], dp(4), mPaint);
                }
            }
        }
    }
}
