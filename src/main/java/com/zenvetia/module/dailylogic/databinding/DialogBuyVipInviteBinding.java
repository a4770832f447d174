/*
 * Holds typed references to the four children of the VIP invite dialog layout: three ImageViews
 * and one TextView under a ConstraintLayout root. The one-argument inflate delegates to the
 * three-argument one with no parent, which inflates and then calls bind. bind looks the children
 * up in a fixed order and stops at the first one it cannot find. Every field is final and filled
 * only by the private constructor, so a binding instance always has all four views.
 */
package com.zenvetia.module.dailylogic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import od.IdRes;
import app.res2.LayoutIds;

public final class DialogBuyVipInviteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageView buttonImage;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView seeText;

  private DialogBuyVipInviteBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView backgroundImage, @NonNull ImageView buttonImage,
      @NonNull ImageView closeImage, @NonNull TextView seeText) {
    this.root = root;
    this.backgroundImage = backgroundImage;
    this.buttonImage = buttonImage;
    this.closeImage = closeImage;
    this.seeText = seeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogBuyVipInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBuyVipInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed for layout parameters only. When attachToParent is true the view is added
    // with addView, so a null parent then fails.
    View root = inflater.inflate(LayoutIds.dialog_buy_vip_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBuyVipInviteBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in the order background, button, close, text. If two are missing, only the
      // earlier one appears in the exception message, such as iv_bcg before iv_close.
      id = IdRes.iv_bcg;
      // The cast to ImageView is not checked at the lookup, so a child with this id but another
      // view type raises ClassCastException rather than the missing-view error.
      ImageView backgroundImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = IdRes.iv_button;
      ImageView buttonImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (buttonImage == null) {
        break missingId;
      }

      id = IdRes.iv_close;
      ImageView closeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = IdRes.tv_see;
      TextView seeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (seeText == null) {
        break missingId;
      }

      return new DialogBuyVipInviteBinding((ConstraintLayout) rootView, backgroundImage,
          buttonImage, closeImage, seeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
