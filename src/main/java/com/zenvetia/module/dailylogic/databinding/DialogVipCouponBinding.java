/*
 * Gives callers the dialog_vip_coupon layout's root LinearLayout and three required children as
 * typed, final fields. Both inflate overloads end in bind. bind either builds a binding with every
 * view found or throws, so a returned instance never holds a null view. The fields are set only in
 * the private constructor, so a binding keeps pointing at the same views for its whole life.
 */
package com.zenvetia.module.dailylogic.databinding;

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
 * View binding for dialog_vip_coupon: a LinearLayout root with closeImage, contentText,
 * getMemberButton.
 */
public final class DialogVipCouponBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, so the ViewBinding contract yields the concrete
   * LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView getMemberButton;

  private DialogVipCouponBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeImage,
      @NonNull TextView contentText, @NonNull TextView getMemberButton) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.contentText = contentText;
    this.getMemberButton = getMemberButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the root gets no layout parameters from a
    // parent and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false lets the inflater build layout parameters from
    // parent while still returning the layout's own root, which bind needs; attaching is done
    // separately below.
    View root = inflater.inflate(LayoutIds.dialog_vip_coupon, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipCouponBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.close_image;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.content_text;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.get_member_button;
      TextView getMemberButton = ViewBindings.findChildViewById(rootView, id);
      if (getMemberButton == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DialogVipCouponBinding((LinearLayout) rootView, closeImage, contentText,
          getMemberButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
