/*
 * Gives typed access to coupon_dialog: a LinearLayout root with the ImageView btnClose and the
 * TextViews tvCouponAmount, tvCouponName, tvDeadline and btnUse. The layout id comes from
 * CoreLayouts, btn_close from ViewIds and the other child ids from R. inflate builds the tree and
 * passes the root to bind, which checks the five children in order and stops at the first missing
 * one, so a returned binding holds all of them.
 */
package com.zenvetia.module.core.databinding;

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

import app.res2.ViewIds;
import coreres.CoreLayouts;

/**
 * View binding for coupon_dialog: a LinearLayout root with btnClose, tvCouponAmount,
 * tvCouponName, tvDeadline, btnUse.
 */
public final class CouponDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView tvCouponAmount;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvDeadline;

  @NonNull
  public final TextView btnUse;

  private CouponDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull TextView tvCouponAmount, @NonNull TextView tvCouponName,
      @NonNull TextView tvDeadline, @NonNull TextView btnUse) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.tvCouponAmount = tvCouponAmount;
    this.tvCouponName = tvCouponName;
    this.tvDeadline = tvDeadline;
    this.btnUse = btnUse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params are derived from parent, but attaching is left to addView below, which runs
    // only when attachToParent is true and so needs a non-null parent.
    View root = inflater.inflate(CoreLayouts.coupon_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      // This child id is read from ViewIds while the four that follow use R.id. A missing close
      // view is therefore reported by the resource name of ViewIds.btn_close.
      id = ViewIds.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.tv_coupon_amount;
      TextView tvCouponAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponAmount == null) {
        break missingId;
      }

      id = R.id.tv_coupon_name;
      TextView tvCouponName = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponName == null) {
        break missingId;
      }

      id = R.id.tv_deadline;
      TextView tvDeadline = ViewBindings.findChildViewById(rootView, id);
      if (tvDeadline == null) {
        break missingId;
      }

      // Worked case: if the first four lookups succeed and btn_use is absent, id has been
      // reassigned four times and now holds R.id.btn_use, so the message names btn_use.
      id = R.id.btn_use;
      TextView btnUse = ViewBindings.findChildViewById(rootView, id);
      if (btnUse == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a root of another type throws ClassCastException
      // after every child lookup has passed.
      return new CouponDialogBinding((LinearLayout) rootView, btnClose, tvCouponAmount,
          tvCouponName, tvDeadline, btnUse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
