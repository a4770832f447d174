/*
 * Binds the close icon, title, picture and pay button of the bf_keep_user_dialog layout to typed
 * fields. inflate builds the tree and hands its root to bind. bind looks up the four children in
 * order and passes them, with the root, to the private constructor, or throws a
 * NullPointerException naming the first absent id.
 */
package com.zenvetia.bf.databinding;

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

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.dailystudy.R;

import app.res2.LayoutIds;
import app.res2.ViewIds;

/**
 * View binding for bf_keep_user_dialog: a LinearLayout root with btnClose, tvTitle, ivPicture,
 * btnPay.
 */
public final class BfKeepUserDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final SimpleDraweeView ivPicture;

  @NonNull
  public final TextView btnPay;

  private BfKeepUserDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull TextView tvTitle, @NonNull SimpleDraweeView ivPicture, @NonNull TextView btnPay) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.tvTitle = tvTitle;
    this.ivPicture = ivPicture;
    this.btnPay = btnPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a tree that is neither attached nor given a parent's layout parameters.
   */
  @NonNull
  public static BfKeepUserDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BfKeepUserDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's root, not the parent, is given to bind. With
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(LayoutIds.bf_keep_user_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout with all four ids beneath it; the cast happens only after
   * every lookup succeeds.
   */
  @NonNull
  public static BfKeepUserDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = ViewIds.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ViewIds.iv_picture;
      // The view under ViewIds.iv_picture must be a SimpleDraweeView or the assignment throws
      // ClassCastException.
      SimpleDraweeView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.btn_pay;
      TextView btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      return new BfKeepUserDialogBinding((LinearLayout) rootView, btnClose, tvTitle, ivPicture,
          btnPay);
    }
    // With btn_close present but tv_title missing, id is ViewIds.tv_title here and the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
