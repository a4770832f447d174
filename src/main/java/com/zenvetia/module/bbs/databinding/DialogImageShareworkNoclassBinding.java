/*
 * Binds the no-class variant of the sharework dialog, exposing its close image and free-class
 * text. Inflation goes through bind, which requires both children and throws naming the missing
 * one, so callers get either a complete holder or an exception.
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
 * View binding for dialog_image_sharework_noclass: a LinearLayout root with closeButton,
 * freeClassButton.
 */
public final class DialogImageShareworkNoclassBinding implements ViewBinding {
  /**
   * Kept private and returned only through getRoot; it is typed as LinearLayout because bind casts
   * the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView freeClassButton;

  private DialogImageShareworkNoclassBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeButton, @NonNull TextView freeClassButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.freeClassButton = freeClassButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImageShareworkNoclassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImageShareworkNoclassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root; attaching, when
    // asked, is the separate addView call.
    View root = inflater.inflate(LayoutIds.dialog_image_sharework_noclass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImageShareworkNoclassBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.free_class_button;
      TextView freeClassButton = ViewBindings.findChildViewById(rootView, id);
      if (freeClassButton == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded, so both fields are non-null as their annotations
      // state.
      return new DialogImageShareworkNoclassBinding((LinearLayout) rootView, closeButton,
          freeClassButton);
    }
    // id holds whichever lookup failed: close_button if the first one returned null, otherwise
    // free_class_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
