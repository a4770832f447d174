// Stand-in for haibin CalendarView (com.haibin.calendarview, not served): one month at a time, moved
// with scrollToPre/Next/Current, days marked by setSchemeDate, a tap selects a day. The month view
// class can be named by the layout's month_view attribute; else a plain one draws the numbers.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

public class CalendarView extends FrameLayout {
    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnCalendarSelectListener {
        /**
         * With no minimum or maximum date in this stub, this is never called, whereas the library
         * reports a tapped day outside its date range here.
         */
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    private final MonthView monthView;
    private OnMonthChangeListener monthChangeListener;
    private OnCalendarSelectListener selectListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        monthView = createMonthView(context, attrs);
        java.util.Calendar now = java.util.Calendar.getInstance();
        monthView.year = now.get(java.util.Calendar.YEAR);
        monthView.month = now.get(java.util.Calendar.MONTH) + 1;
        addView(monthView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    private static MonthView createMonthView(Context context, AttributeSet attrs) {
        String name = null;
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("month_view".equals(attrs.getAttributeName(i))) {
                name = attrs.getAttributeValue(i);
            }
        }
        if (name != null && !name.isEmpty()) {
            try {
                return (MonthView) Class.forName(name).getConstructor(Context.class).newInstance(context);
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("month_view " + name, e);
            }
        }
        return new MonthView(context) {
            @Override
            protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
                canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight / 2f, Math.min(mItemWidth, mItemHeight) / 2f - 4, mSchemeTextPaint);
                return true;
            }

            @Override
            protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
                canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight - 8, 4, mCurMonthTextPaint);
            }

            @Override
            protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
                Paint p = isSelected ? mSelectTextPaint : mCurMonthTextPaint;
                canvas.drawText(String.valueOf(calendar.getDay()), x + mItemWidth / 2f, y + mTextBaseLine, p);
            }
        };
    }

    public int getCurYear() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.YEAR);
    }

    public int getCurMonth() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.MONTH) + 1;
    }

    public int getCurDay() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_MONTH);
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthChangeListener = listener;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        monthView.schemes = schemeDates == null ? new HashMap<>() : schemeDates;
        monthView.invalidate();
    }

    public void scrollToPre() {
        showMonth(monthView.month == 1 ? monthView.year - 1 : monthView.year, monthView.month == 1 ? 12 : monthView.month - 1);
    }

    public void scrollToNext() {
        showMonth(monthView.month == 12 ? monthView.year + 1 : monthView.year, monthView.month == 12 ? 1 : monthView.month + 1);
    }

    /** Shows the current month and selects today. */
    public void scrollToCurrent() {
        showMonth(getCurYear(), getCurMonth());
        select(monthView.dayAtDate(getCurDay()), false);
    }

    private void showMonth(int year, int month) {
        boolean changed = year != monthView.year || month != monthView.month;
        monthView.year = year;
        monthView.month = month;
        monthView.invalidate();
        if (changed && monthChangeListener != null) {
            monthChangeListener.onMonthChange(year, month);
        }
    }

    private void select(Calendar calendar, boolean isClick) {
        monthView.selected = calendar;
        monthView.invalidate();
        if (selectListener != null) {
            selectListener.onCalendarSelect(calendar, isClick);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // This view takes every touch, so in this stub nothing swipes between months and only
        // scrollToPre, scrollToNext and scrollToCurrent change the month; in the library, a
        // horizontal swipe on its month pager changes the month.
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            Calendar day = monthView.dayAt(event.getX() - monthView.getLeft(), event.getY() - monthView.getTop());
            if (day != null) {
                select(day, true);
            }
        }
        return true;
    }
}
