/*
 * Wraps an inflated include_before_class_countdown layout so callers reach its three child views
 * through typed final fields instead of repeated lookups. Both inflate overloads build the view
 * tree detached, add it to the given parent only when asked, and hand it to bind. bind is the
 * single place that resolves the children and constructs the binding. It looks up each id in a
 * fixed order and stops at the first one that is absent, reporting that id's resource name in a
 * NullPointerException.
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
import com.zenvetia.dailystudy.learn.view.BeforeClassCountDownView;

import app.res2.LayoutIds;

/**
 * Binding for include_before_class_countdown.
 */
public final class IncludeBeforeClassCountdownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BeforeClassCountDownView tvCountdown;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvSubscribeNum;

  private IncludeBeforeClassCountdownBinding(@NonNull LinearLayout rootView,
      @NonNull BeforeClassCountDownView tvCountdown, @NonNull TextView tvStartTime,
      @NonNull TextView tvSubscribeNum) {
    this.rootView = rootView;
    this.tvCountdown = tvCountdown;
    this.tvStartTime = tvStartTime;
    this.tvSubscribeNum = tvSubscribeNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBeforeClassCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBeforeClassCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the inflater does not add the view; parent, when given, only
    // supplies layout params, and attaching is done below by addView. attachToParent set to true
    // with a null parent fails at addView.
    View root = inflater.inflate(LayoutIds.include_before_class_countdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBeforeClassCountdownBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If tv_countdown is found but tv_start_time is not, the break leaves id at the
      // tv_start_time id, and the exception names that id.
      id = R.id.tv_countdown;
      BeforeClassCountDownView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_subscribe_num;
      TextView tvSubscribeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribeNum == null) {
        break missingId;
      }

      return new IncludeBeforeClassCountdownBinding((LinearLayout) rootView, tvCountdown,
          tvStartTime, tvSubscribeNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
