/*
 * Binds the coupon list dialog layout, giving direct access to its close button image, its
 * RecyclerView and its title text under a ConstraintLayout root. Inflation always ends in bind,
 * which walks the three ids in order. bind either builds the binding or throws
 * NullPointerException naming the first absent id. Nothing here sets an adapter or layout manager
 * on the RecyclerView.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import od.IdRes;
import app.res2.LayoutIds;

public final class DialogCouponListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView couponTitle;

  private DialogCouponListBinding(@NonNull ConstraintLayout root, @NonNull ImageView closeButton,
      @NonNull RecyclerView recyclerView, @NonNull TextView couponTitle) {
    this.root = root;
    this.closeButton = closeButton;
    this.recyclerView = recyclerView;
    this.couponTitle = couponTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and attaching afterwards keeps a single return path
    // through bind, whether or not the view joins the parent.
    View root = inflater.inflate(LayoutIds.dialog_coupon_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCouponListBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = IdRes.btn_close;
      ImageView closeButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = IdRes.recycler;
      // findChildViewById searches the descendants of rootView for this id; a null result, not a
      // cast failure, is what leads to the missing-view path.
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = IdRes.tv_coupon_title;
      TextView couponTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (couponTitle == null) {
        break missingId;
      }

      return new DialogCouponListBinding((ConstraintLayout) rootView, closeButton, recyclerView,
          couponTitle);
    }
    // Reached only through a break, so id holds the id of the lookup that returned null.
    // getResourceName turns that id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
