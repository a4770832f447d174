// Stand-in for haibin CalendarView's MonthView: draws one month as a 7-column grid, calling the
// subclass's hooks for each day.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import java.util.Map;

public abstract class MonthView extends View {
    protected Paint mCurMonthTextPaint = newTextPaint(0xFF111111);
    protected Paint mOtherMonthTextPaint = newTextPaint(0xFFe1e1e1);
    protected Paint mSchemeTextPaint = newTextPaint(0xFF111111);
    protected Paint mSelectTextPaint = newTextPaint(Color.WHITE);
    protected int mItemHeight;
    protected int mItemWidth;
    protected float mTextBaseLine;

    int year;
    int month;
    int weekStart = CalendarUtil.WEEK_START_WITH_SUN;
    Calendar selected;
    Map<String, Calendar> schemes;

    public MonthView(Context context) {
        super(context);
        float size = 14 * context.getResources().getDisplayMetrics().scaledDensity;
        for (Paint p : new Paint[]{mCurMonthTextPaint, mOtherMonthTextPaint, mSchemeTextPaint, mSelectTextPaint}) {
            p.setTextSize(size);
        }
    }

    private static Paint newTextPaint(int color) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setTextAlign(Paint.Align.CENTER);
        p.setColor(color);
        return p;
    }

    /** The day drawn at (x, y) in this view, or null outside the month. */
    Calendar dayAt(float x, float y) {
        if (mItemWidth == 0 || mItemHeight == 0) {
            return null;
        }
        int index = (int) (y / mItemHeight) * 7 + (int) (x / mItemWidth);
        int day = index - CalendarUtil.getMonthViewStartDiff(year, month, weekStart) + 1;
        if (day < 1 || day > CalendarUtil.getMonthDaysCount(year, month)) {
            return null;
        }
        return dayOf(day);
    }

    Calendar dayAtDate(int day) {
        return dayOf(day);
    }

    private Calendar dayOf(int day) {
        Calendar c = new Calendar();
        c.setYear(year);
        c.setMonth(month);
        c.setDay(day);
        Calendar marked = schemes == null ? null : schemes.get(c.toString());
        if (marked != null) {
            c.setSchemes(marked.getSchemes());
        }
        return c;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mItemWidth = getWidth() / 7;
        // Here the row height is a sixth of the view, whereas the library takes it from the
        // calendar_height attribute.
        mItemHeight = getHeight() / 6;
        Paint.FontMetrics fm = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - fm.descent + (fm.bottom - fm.top) / 2;
        onPreviewHook();
        int diff = CalendarUtil.getMonthViewStartDiff(year, month, weekStart);
        int days = CalendarUtil.getMonthDaysCount(year, month);
        for (int d = 1; d <= days; d++) {
            int index = diff + d - 1;
            int x = (index % 7) * mItemWidth;
            int y = (index / 7) * mItemHeight;
            Calendar c = dayOf(d);
            boolean hasScheme = c.hasScheme();
            boolean isSelected = c.equals(selected);
            if (isSelected) {
                // This stub ignores the return value of onDrawSelected, so a marked day always
                // gets onDrawScheme; the library draws the scheme of a selected, marked day only
                // when onDrawSelected returns true.
                onDrawSelected(canvas, c, x, y, hasScheme);
            }
            if (hasScheme) {
                onDrawScheme(canvas, c, x, y);
            }
            onDrawText(canvas, c, x, y, hasScheme, isSelected);
        }
    }

    protected void onPreviewHook() {
    }

    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);
}
