/*
 * Gives typed access to a ConstraintLayout, an ImageView and two TextViews inside an inflated
 * include_select_task layout. inflate builds the tree unattached, adds it to parent only on
 * request, and delegates to bind. bind looks up cl_select_class, iv_today_class_tip, tv_class_name
 * and tv_task_name in that order. Any absent id stops binding with a NullPointerException naming
 * it.
 */
package com.zenvetia.appblogic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvetia.dailystudy.R;

import app.res2.LayoutIds;
import app.res2.ViewIds;

/**
 * Binding for include_select_task.
 */
public final class IncludeSelectTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clSelectClass;

  @NonNull
  public final ImageView ivTodayClassTip;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvTaskName;

  /**
   * Stores the four children found by bind together with the root they were searched under.
   */
  private IncludeSelectTaskBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clSelectClass, @NonNull ImageView ivTodayClassTip,
      @NonNull TextView tvClassName, @NonNull TextView tvTaskName) {
    this.rootView = rootView;
    this.clSelectClass = clSelectClass;
    this.ivTodayClassTip = ivTodayClassTip;
    this.tvClassName = tvClassName;
    this.tvTaskName = tvTaskName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSelectTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSelectTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is allowed here only while attachToParent is false; otherwise addView below is
    // called on null.
    View root = inflater.inflate(LayoutIds.include_select_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSelectTaskBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cl_select_class;
      ConstraintLayout clSelectClass = ViewBindings.findChildViewById(rootView, id);
      if (clSelectClass == null) {
        break missingId;
      }

      id = R.id.iv_today_class_tip;
      ImageView ivTodayClassTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTodayClassTip == null) {
        break missingId;
      }

      // tv_class_name is read from ViewIds while the other three ids come from R.id; the lookup
      // and the failure path are the same either way.
      id = ViewIds.tv_class_name;
      TextView tvClassName = ViewBindings.findChildViewById(rootView, id);
      if (tvClassName == null) {
        break missingId;
      }

      id = R.id.tv_task_name;
      TextView tvTaskName = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskName == null) {
        break missingId;
      }

      return new IncludeSelectTaskBinding((LinearLayout) rootView, clSelectClass, ivTodayClassTip,
          tvClassName, tvTaskName);
    }
    // Example: if only tv_task_name is missing, the first three lookups succeed, id ends as
    // tv_task_name, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
