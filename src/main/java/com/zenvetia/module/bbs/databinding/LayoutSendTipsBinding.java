/*
 * Gives typed access to layout_send_tips: a LinearLayout root with one ImageView, closeTipView.
 * inflate builds the tree, adds it to the parent only when asked, and delegates to bind. bind
 * finds the child by R.id.close_tip_view and builds the binding, or throws naming the missing id.
 */
package com.zenvetia.module.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvetia.dailystudy.R;

import app.res2.LayoutIds;

/**
 * View binding for layout_send_tips: a LinearLayout root with closeTipView.
 */
public final class LayoutSendTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeTipView;

  private LayoutSendTipsBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeTipView) {
    this.rootView = rootView;
    this.closeTipView = closeTipView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSendTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSendTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params. The root is added to it below
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(LayoutIds.layout_send_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSendTipsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.close_tip_view;
      ImageView closeTipView = ViewBindings.findChildViewById(rootView, id);
      if (closeTipView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a root of another view type throws
      // ClassCastException even when close_tip_view exists.
      return new LayoutSendTipsBinding((LinearLayout) rootView, closeTipView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
