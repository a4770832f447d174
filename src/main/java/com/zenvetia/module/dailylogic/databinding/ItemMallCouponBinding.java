/*
 * Binds item_mall_coupon, whose LinearLayout root holds eight TextViews. Both inflate overloads
 * produce the root unattached, add it to parent only on request, and then call bind. bind looks up
 * couponAmount through couponExpried in the order the fields are declared. It builds the binding
 * only when all eight are found and otherwise throws naming the first one missing. The fields are
 * final, so a binding is tied to one set of views; a list adapter that reuses rows would keep the
 * binding with its row.
 */
package com.zenvetia.module.dailylogic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvetia.dailystudy.R;

import app.res2.LayoutIds;

/**
 * View binding for item_mall_coupon: a LinearLayout root with couponAmount, amountUnit,
 * couponName, couponType, couponDesc, validTime.
 */
public final class ItemMallCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView couponAmount;

  @NonNull
  public final TextView amountUnit;

  @NonNull
  public final TextView couponName;

  @NonNull
  public final TextView couponType;

  @NonNull
  public final TextView couponDesc;

  @NonNull
  public final TextView validTime;

  /**
   * A required child like the others: the lookups for user_submit and coupon_expried throw if
   * either is absent.
   */
  @NonNull
  public final TextView userSubmit;

  /**
   * The name couponExpried must match the coupon_expried id used in bind.
   */
  @NonNull
  public final TextView couponExpried;

  /**
   * Parameters arrive in the same order bind resolves them, and each is assigned to the field of
   * the same name.
   */
  private ItemMallCouponBinding(@NonNull LinearLayout rootView, @NonNull TextView couponAmount,
      @NonNull TextView amountUnit, @NonNull TextView couponName, @NonNull TextView couponType,
      @NonNull TextView couponDesc, @NonNull TextView validTime, @NonNull TextView userSubmit,
      @NonNull TextView couponExpried) {
    this.rootView = rootView;
    this.couponAmount = couponAmount;
    this.amountUnit = amountUnit;
    this.couponName = couponName;
    this.couponType = couponType;
    this.couponDesc = couponDesc;
    this.validTime = validTime;
    this.userSubmit = userSubmit;
    this.couponExpried = couponExpried;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate throws if LayoutIds.item_mall_coupon does not name an inflatable layout resource.
    View root = inflater.inflate(LayoutIds.item_mall_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallCouponBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      // Example: a layout that lacks both user_submit and coupon_expried passes the first six
      // lookups, breaks at user_submit with id holding that value, and throws naming user_submit.
      id = R.id.coupon_amount;
      TextView couponAmount = ViewBindings.findChildViewById(rootView, id);
      if (couponAmount == null) {
        break missingId;
      }

      id = R.id.amount_unit;
      TextView amountUnit = ViewBindings.findChildViewById(rootView, id);
      if (amountUnit == null) {
        break missingId;
      }

      id = R.id.coupon_name;
      TextView couponName = ViewBindings.findChildViewById(rootView, id);
      if (couponName == null) {
        break missingId;
      }

      id = R.id.coupon_type;
      TextView couponType = ViewBindings.findChildViewById(rootView, id);
      if (couponType == null) {
        break missingId;
      }

      id = R.id.coupon_desc;
      TextView couponDesc = ViewBindings.findChildViewById(rootView, id);
      if (couponDesc == null) {
        break missingId;
      }

      id = R.id.valid_time;
      TextView validTime = ViewBindings.findChildViewById(rootView, id);
      if (validTime == null) {
        break missingId;
      }

      // user_submit is searched only after valid_time succeeds, so an earlier failure hides
      // whether this view exists.
      id = R.id.user_submit;
      TextView userSubmit = ViewBindings.findChildViewById(rootView, id);
      if (userSubmit == null) {
        break missingId;
      }

      id = R.id.coupon_expried;
      TextView couponExpried = ViewBindings.findChildViewById(rootView, id);
      if (couponExpried == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException after all eight
      // lookups have succeeded.
      return new ItemMallCouponBinding((LinearLayout) rootView, couponAmount, amountUnit,
          couponName, couponType, couponDesc, validTime, userSubmit, couponExpried);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
