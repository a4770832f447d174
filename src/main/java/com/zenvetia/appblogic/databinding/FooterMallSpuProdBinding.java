/*
 * Gives typed access to the footer_mall_spu_prod layout: a ConstraintLayout root with one
 * ImageView and one TextView. The inflate overloads inflate the layout and end in bind. bind finds
 * both children by id and returns an instance only when both are present.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res2.LayoutIds;
import app.res2.ViewIds;

public final class FooterMallSpuProdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView footerImage;

  @NonNull
  public final TextView footerText;

  private FooterMallSpuProdBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView footerImage, @NonNull TextView footerText) {
    this.rootView = rootView;
    this.footerImage = footerImage;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterMallSpuProdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater so that parent contributes layout params only, then adds the view
   * itself when attachToParent is true.
   */
  @NonNull
  public static FooterMallSpuProdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.footer_mall_spu_prod, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up mall_footer_img and then mall_footer_txt. A null from either breaks out with id set
   * to that child's id, and getResourceName converts it for the message. If both are absent, only
   * mall_footer_img is reported, because the image lookup runs first.
   */
  @NonNull
  public static FooterMallSpuProdBinding bind(@NonNull View rootView) {
    // Tracks the id of the child currently looked up, for the error message.
    int id;
    missingId: {
      id = ViewIds.mall_footer_img;
      ImageView footerImage = ViewBindings.findChildViewById(rootView, id);
      if (footerImage == null) {
        break missingId;
      }

      id = ViewIds.mall_footer_txt;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      return new FooterMallSpuProdBinding((ConstraintLayout) rootView, footerImage, footerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
