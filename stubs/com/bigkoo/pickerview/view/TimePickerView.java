// Stand-in for Android-PickerView's TimePickerView: wheels for year, month, day, hour, minute and
// second (those the type array turns on), kept inside the given range.
package com.bigkoo.pickerview.view;

import android.widget.NumberPicker;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * Platform NumberPicker wheels replace the library's WheelView, so the wheels look and scroll as
 * NumberPicker does.
 */
public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final OnTimeSelectListener listener;
    private final Calendar start;
    private final Calendar end;
    private final Calendar current = Calendar.getInstance();
    private final NumberPicker[] pickers = new NumberPicker[6];

    public TimePickerView(TimePickerBuilder b) {
        super(b.context, 0, null, b.decorView, b.isDialog, b.outSideCancelable, b.cancelText, b.submitText);
        listener = b.listener;
        start = b.startDate;
        end = b.endDate;
        for (int i = 0; i < 6; i++) {
            pickers[i] = new NumberPicker(context);
            pickers[i].setWrapSelectorWheel(false);
            final int field = FIELDS[i];
            pickers[i].setOnValueChangedListener((p, o, n) -> {
                current.set(field, field == Calendar.MONTH ? n - 1 : n);
                refresh();
            });
            if (b.type == null || (i < b.type.length && b.type[i])) {
                wheels.addView(pickers[i]);
            }
        }
        setDate(b.date != null ? b.date : Calendar.getInstance());
    }

    public void setDate(Calendar date) {
        current.setTimeInMillis(date.getTimeInMillis());
        refresh();
    }

    private void refresh() {
        if (start != null && current.before(start)) {
            current.setTimeInMillis(start.getTimeInMillis());
        }
        if (end != null && current.after(end)) {
            current.setTimeInMillis(end.getTimeInMillis());
        }
        for (int i = 0; i < 6; i++) {
            int field = FIELDS[i];
            int offset = field == Calendar.MONTH ? 1 : 0;
            int min = field == Calendar.YEAR ? (start != null ? start.get(Calendar.YEAR) : 1900) : current.getActualMinimum(field) + offset;
            int max = field == Calendar.YEAR ? (end != null ? end.get(Calendar.YEAR) : 2100) : current.getActualMaximum(field) + offset;
            pickers[i].setMinValue(min);
            pickers[i].setMaxValue(max);
            pickers[i].setValue(current.get(field) + offset);
        }
    }

    @Override
    public void returnData() {
        if (listener != null) {
            // Passes the wheels container as the view, where the library passes the view that was
            // clicked.
            listener.onTimeSelect(current.getTime(), wheels);
        }
    }
}
