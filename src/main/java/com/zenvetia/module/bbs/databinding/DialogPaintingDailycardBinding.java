/*
 * Binds the daily card painting dialog, which holds a close image and a tip text under a
 * LinearLayout root. Inflation ends in bind, which yields a holder only when both children are
 * present and otherwise throws naming the missing one.
 */
package com.zenvetia.module.bbs.databinding;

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
 * View binding for dialog_painting_dailycard: a LinearLayout root with closeButton, tipView.
 */
public final class DialogPaintingDailycardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null once construction succeeds, since bind returns a holder only after this view was
   * found.
   */
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView tipView;

  private DialogPaintingDailycardBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeButton, @NonNull TextView tipView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.tipView = tipView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaintingDailycardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view is built without container layout params and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaintingDailycardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params here; attaching happens only through the
    // addView that follows.
    View root = inflater.inflate(LayoutIds.dialog_painting_dailycard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaintingDailycardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.tip_view;
      TextView tipView = ViewBindings.findChildViewById(rootView, id);
      if (tipView == null) {
        break missingId;
      }

      return new DialogPaintingDailycardBinding((LinearLayout) rootView, closeButton, tipView);
    }
    // getResourceName turns the failing numeric id into its resource name for the message, e.g.
    // tip_view when only that lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
