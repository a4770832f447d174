// Stand-in for the LoopView wheel picker (com.weigan.loopview, not served): a plain vertical list
// of the items; tapping a row selects it. Only the members the find-painting time dialog calls.
package com.weigan.loopview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;

public class LoopView extends LinearLayout {
    private final List<String> items = new ArrayList<>();
    private int selected;
    private int centerColor = Color.BLACK;
    private int outerColor = Color.GRAY;

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setItems(List<String> list) {
        items.clear();
        if (list != null) items.addAll(list);
        selected = Math.min(selected, Math.max(items.size() - 1, 0));
        redraw();
    }

    public void setInitPosition(int position) {
        if (position >= 0 && position < Math.max(items.size(), 1)) selected = position;
        redraw();
    }

    public int getSelectedItem() {
        return selected;
    }

    public void setCenterTextColor(int color) {
        centerColor = color;
        redraw();
    }

    public void setOuterTextColor(int color) {
        outerColor = color;
        redraw();
    }

    private void redraw() {
        removeAllViews();
        for (int i = 0; i < items.size(); i++) {
            final int index = i;
            TextView row = new TextView(getContext());
            row.setText(items.get(i));
            row.setGravity(Gravity.CENTER);
            row.setPadding(0, 12, 0, 12);
            row.setTextColor(i == selected ? centerColor : outerColor);
            // A tap only moves the highlight and redraws; no selection listener is called, unlike
            // the LoopView wheel, which reports the chosen item to its OnItemSelectedListener.
            row.setOnClickListener(v -> {
                selected = index;
                redraw();
            });
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }
}
