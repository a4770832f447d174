/*
 * Binds the pop_date_picker layout: a CalendarView, a date text, two month-arrow images, a today
 * button and a ConstraintLayout Group. Callers inflate the layout or bind an existing root. bind
 * checks six ids in order and builds the object only when all exist; otherwise it throws with the
 * first missing id's name. Only references are held here, and no listeners or calendar state are
 * set.
 */
package com.zenvetia.appblogic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.haibin.calendarview.CalendarView;

import app.res2.LayoutIds;
import app.res2.ViewIds;

public final class PopDatePickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is com.haibin.calendarview.CalendarView, not the platform android.widget.CalendarView.
   */
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final TextView dateTv;

  /**
   * A ConstraintLayout Group is a helper view found by id like any child; it lays out nothing
   * itself but references other views by id, for example to share their visibility.
   */
  @NonNull
  public final Group functionView;

  @NonNull
  public final ImageView ivNextMonth;

  @NonNull
  public final ImageView ivPreMonth;

  @NonNull
  public final TextView todayBtn;

  private PopDatePickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull CalendarView calendarView, @NonNull TextView dateTv,
      @NonNull Group functionView, @NonNull ImageView ivNextMonth,
      @NonNull ImageView ivPreMonth, @NonNull TextView todayBtn) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.dateTv = dateTv;
    this.functionView = functionView;
    this.ivNextMonth = ivNextMonth;
    this.ivPreMonth = ivPreMonth;
    this.todayBtn = todayBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params only; the later addView needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(LayoutIds.pop_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopDatePickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Example: a layout without today_btn passes the first five lookups, breaks on the sixth,
      // and the message names today_btn.
      id = ViewIds.calendar_view;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = ViewIds.date_tv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = ViewIds.function_view;
      Group functionView = ViewBindings.findChildViewById(rootView, id);
      if (functionView == null) {
        break missingId;
      }

      id = ViewIds.iv_next_month;
      ImageView ivNextMonth = ViewBindings.findChildViewById(rootView, id);
      if (ivNextMonth == null) {
        break missingId;
      }

      id = ViewIds.iv_pre_month;
      ImageView ivPreMonth = ViewBindings.findChildViewById(rootView, id);
      if (ivPreMonth == null) {
        break missingId;
      }

      id = ViewIds.today_btn;
      TextView todayBtn = ViewBindings.findChildViewById(rootView, id);
      if (todayBtn == null) {
        break missingId;
      }

      // Needs the root element to be a ConstraintLayout, or the cast throws ClassCastException.
      return new PopDatePickerBinding((ConstraintLayout) rootView, calendarView, dateTv,
          functionView, ivNextMonth, ivPreMonth, todayBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
