// Stand-in for Android-PickerView's OptionsPickerView: up to three linked wheels of items; the second
// and third wheels list the children of the item picked on the wheel before.
package com.bigkoo.pickerview.view;

import android.widget.NumberPicker;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * The wheels are Android NumberPickers rather than the library's own WheelView, so the builder's
 * wheel styling has no effect.
 */
public class OptionsPickerView<T> extends BasePickerView {
    private final OnOptionsSelectListener listener;
    private final boolean restoreItem;
    private final NumberPicker[] pickers = new NumberPicker[3];
    private List<T> options1;
    private List<List<T>> options2;
    private List<List<List<T>>> options3;

    public OptionsPickerView(OptionsPickerBuilder b) {
        super(b.context, b.layoutRes, b.customListener, b.decorView, b.isDialog, b.outSideCancelable, b.cancelText, b.submitText);
        listener = b.listener;
        restoreItem = b.restoreItem;
        for (int i = 0; i < 3; i++) {
            pickers[i] = new NumberPicker(context);
            pickers[i].setWrapSelectorWheel(false);
        }
        pickers[0].setOnValueChangedListener((p, o, n) -> {
            fill(1, options2 == null ? null : options2.get(n), restoreItem ? 0 : pickers[1].getValue());
            fill2();
        });
        pickers[1].setOnValueChangedListener((p, o, n) -> fill2());
    }

    public void setPicker(List<T> items) {
        setPicker(items, null, null);
    }

    public void setPicker(List<T> items1, List<List<T>> items2, List<List<List<T>>> items3) {
        options1 = items1;
        options2 = items2;
        options3 = items3;
        wheels.removeAllViews();
        int count = items2 == null ? 1 : items3 == null ? 2 : 3;
        for (int i = 0; i < count; i++) {
            wheels.addView(pickers[i]);
        }
        fill(0, items1, 0);
        fill(1, items2 == null || items1.isEmpty() ? null : items2.get(0), 0);
        fill2();
    }

    private void fill2() {
        List<T> third = null;
        if (options3 != null && !options1.isEmpty()) {
            List<List<T>> forFirst = options3.get(pickers[0].getValue());
            third = forFirst.isEmpty() ? null : forFirst.get(Math.min(pickers[1].getValue(), forFirst.size() - 1));
        }
        fill(2, third, restoreItem ? 0 : pickers[2].getValue());
    }

    private void fill(int index, List<T> items, int selection) {
        NumberPicker p = pickers[index];
        int size = items == null ? 0 : items.size();
        String[] labels = new String[Math.max(size, 1)];
        labels[0] = "";
        for (int i = 0; i < size; i++) {
            T item = items.get(i);
            labels[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        p.setDisplayedValues(null);
        p.setMinValue(0);
        p.setMaxValue(labels.length - 1);
        p.setDisplayedValues(labels);
        p.setValue(Math.min(selection, labels.length - 1));
    }

    @Override
    public void returnData() {
        if (listener != null) {
            listener.onOptionsSelect(pickers[0].getValue(), pickers[1].getValue(), pickers[2].getValue(), wheels);
        }
    }
}
