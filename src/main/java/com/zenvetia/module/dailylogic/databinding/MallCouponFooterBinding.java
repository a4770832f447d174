/*
 * Binds mall_coupon_footer: a FrameLayout root with two TextViews, loadMore and noMore, in final
 * fields. The inflate overloads inflate without attaching, optionally add the root to parent, and
 * then call bind. bind looks up load_more before no_more and builds the binding only when both
 * exist; otherwise it throws naming the first missing id.
 */
package com.zenvetia.module.dailylogic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvetia.dailystudy.R;

import app.res2.LayoutIds;

/**
 * View binding for mall_coupon_footer: a FrameLayout root with loadMore, noMore.
 */
public final class MallCouponFooterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView loadMore;

  @NonNull
  public final TextView noMore;

  private MallCouponFooterBinding(@NonNull FrameLayout rootView, @NonNull TextView loadMore,
      @NonNull TextView noMore) {
    this.rootView = rootView;
    this.loadMore = loadMore;
    this.noMore = noMore;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallCouponFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the returned root is unattached and has no parent-derived
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallCouponFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.mall_coupon_footer, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallCouponFooterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      // Example: if load_more is absent, the exception names load_more even when no_more is also
      // absent, because no_more is never searched.
      id = R.id.load_more;
      TextView loadMore = ViewBindings.findChildViewById(rootView, id);
      if (loadMore == null) {
        break missingId;
      }

      id = R.id.no_more;
      TextView noMore = ViewBindings.findChildViewById(rootView, id);
      if (noMore == null) {
        break missingId;
      }

      // Both lookups succeeded, so both fields are non-null; the root must be a FrameLayout for
      // the cast.
      return new MallCouponFooterBinding((FrameLayout) rootView, loadMore, noMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
