// Stand-in for Android-PickerView's BasePickerView (com.bigkoo.pickerview, not served): a panel of
// wheels (NumberPickers) shown at the bottom of the screen, over the decor view or in a dialog.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.CustomListener;

public abstract class BasePickerView {
    protected final Context context;
    private final FrameLayout overlay;
    protected final LinearLayout wheels;
    private final TextView title;
    private final ViewGroup decorView;
    private final boolean isDialog;
    private Dialog dialog;
    private boolean showing;

    protected BasePickerView(Context context, int layoutRes, CustomListener customListener, ViewGroup decorView,
                             boolean isDialog, boolean outSideCancelable, String cancelText, String submitText) {
        this.context = context;
        this.isDialog = isDialog;
        this.decorView = decorView != null ? decorView
                : context instanceof Activity ? ((Activity) context).findViewById(android.R.id.content) : null;
        wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        wheels.setGravity(Gravity.CENTER);
        title = new TextView(context);
        View content;
        if (layoutRes != 0) {
            content = LayoutInflater.from(context).inflate(layoutRes, null, false);
            int holderId = context.getResources().getIdentifier("optionspicker", "id", context.getPackageName());
            View holder = holderId == 0 ? null : content.findViewById(holderId);
            ViewGroup target = holder instanceof ViewGroup ? (ViewGroup) holder
                    : content instanceof ViewGroup ? (ViewGroup) content : null;
            if (target != null) {
                target.addView(wheels);
            }
            if (customListener != null) {
                customListener.customLayout(content);
            }
        } else {
            LinearLayout panel = new LinearLayout(context);
            panel.setOrientation(LinearLayout.VERTICAL);
            panel.setBackgroundColor(Color.WHITE);
            LinearLayout bar = new LinearLayout(context);
            Button cancel = new Button(context);
            cancel.setText(cancelText == null ? "取消" : cancelText);
            cancel.setOnClickListener(v -> dismiss());
            Button submit = new Button(context);
            submit.setText(submitText == null ? "确定" : submitText);
            submit.setOnClickListener(v -> {
                returnData();
                dismiss();
            });
            title.setGravity(Gravity.CENTER);
            bar.addView(cancel);
            bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            bar.addView(submit);
            panel.addView(bar);
            panel.addView(wheels);
            content = panel;
        }
        overlay = new FrameLayout(context);
        overlay.setBackgroundColor(0x60000000);
        overlay.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        if (outSideCancelable) {
            overlay.setOnClickListener(v -> dismiss());
            content.setClickable(true);
        }
    }

    public void setTitleText(String text) {
        title.setText(text);
    }

    public boolean isShowing() {
        return showing;
    }

    /**
     * The panel appears at once with no enter animation, unlike the library, which animates it in.
     */
    public void show() {
        if (showing) {
            return;
        }
        showing = true;
        if (isDialog || decorView == null) {
            dialog = new Dialog(context);
            dialog.setContentView(overlay);
            dialog.setOnDismissListener(d -> showing = false);
            dialog.show();
        } else {
            decorView.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * The overlay is removed at once, while the library plays an exit animation before removing
     * it.
     */
    public void dismiss() {
        if (!showing) {
            return;
        }
        showing = false;
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        } else if (overlay.getParent() != null) {
            ((ViewGroup) overlay.getParent()).removeView(overlay);
        }
    }

    /** Reports the wheels' current values to the select listener. */
    public abstract void returnData();
}
