/*
 * Exposes an inflated layout_service_due layout: a LinearLayout root with two required TextViews,
 * remind_button and remind_text. inflate delegates to bind, which checks remind_button first and
 * then remind_text, so if both are absent the error names remind_button.
 */
package com.zenvetia.appblogic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvetia.dailystudy.R;

import app.res2.LayoutIds;

/**
 * Binding for layout_service_due.
 */
public final class LayoutServiceDueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView remindButton;

  @NonNull
  public final TextView remindText;

  private LayoutServiceDueBinding(@NonNull LinearLayout rootView, @NonNull TextView remindButton,
      @NonNull TextView remindText) {
    this.rootView = rootView;
    this.remindButton = remindButton;
    this.remindText = remindText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutServiceDueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutServiceDueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that a non-null parent still supplies layout params.
    // Attachment is done separately when attachToParent is true, which requires parent to be
    // non-null.
    View root = inflater.inflate(LayoutIds.layout_service_due, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutServiceDueBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.remind_button;
      TextView remindButton = ViewBindings.findChildViewById(rootView, id);
      if (remindButton == null) {
        break missingId;
      }

      id = R.id.remind_text;
      TextView remindText = ViewBindings.findChildViewById(rootView, id);
      if (remindText == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException if bind is given a view that is not a
      // LinearLayout, even when both children were found.
      return new LayoutServiceDueBinding((LinearLayout) rootView, remindButton, remindText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
