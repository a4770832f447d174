/*
 * Gives access to an inflated learn_subscribe_layout layout: a LinearLayout root with a TextView
 * and an ImageView, both required. bind is called by the inflate overloads and also by
 * LearnFragmentBinding for its included subscribe_layout section. A missing child here therefore
 * also fails binding of that fragment layout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvetia.dailystudy.R;

import app.res2.LayoutIds;

/**
 * Binding for learn_subscribe_layout.
 */
public final class LearnSubscribeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView subscribeBtn;

  @NonNull
  public final ImageView subscribeClose;

  private LearnSubscribeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView subscribeBtn, @NonNull ImageView subscribeClose) {
    this.rootView = rootView;
    this.subscribeBtn = subscribeBtn;
    this.subscribeClose = subscribeClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnSubscribeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnSubscribeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.learn_subscribe_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnSubscribeLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.subscribe_btn;
      TextView subscribeBtn = ViewBindings.findChildViewById(rootView, id);
      if (subscribeBtn == null) {
        break missingId;
      }

      id = R.id.subscribe_close;
      ImageView subscribeClose = ViewBindings.findChildViewById(rootView, id);
      if (subscribeClose == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. The cast throws ClassCastException if the view
      // given to bind, including the included view from LearnFragmentBinding, is not a
      // LinearLayout.
      return new LearnSubscribeLayoutBinding((LinearLayout) rootView, subscribeBtn, subscribeClose);
    }
    // With subscribe_btn present and subscribe_close missing, id holds R.id.subscribe_close and
    // the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
