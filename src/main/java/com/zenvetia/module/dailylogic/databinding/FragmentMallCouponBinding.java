/*
 * Binds the fragment_mall_coupon layout: a FrameLayout root holding a RecyclerView, a LinearLayout
 * and a TextView, exposed as final fields. inflate always inflates unattached, attaches only on
 * request, then hands the root to bind. bind resolves each child by id and either returns a
 * complete binding or throws naming the first id it could not find.
 */
package com.zenvetia.module.dailylogic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvetia.dailystudy.R;

import app.res2.LayoutIds;
import app.res2.ViewIds;

/**
 * View binding for fragment_mall_coupon: a FrameLayout root with recyclerView, emptyLayout,
 * emptyHint.
 */
public final class FragmentMallCouponBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final TextView emptyHint;

  private FragmentMallCouponBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout emptyLayout,
      @NonNull TextView emptyHint) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.emptyLayout = emptyLayout;
    this.emptyHint = emptyHint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMallCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMallCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id comes from LayoutIds, and inflate throws if that value does not name an
    // inflatable layout resource.
    View root = inflater.inflate(LayoutIds.fragment_mall_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMallCouponBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      // The recycler_view and empty_layout ids come from ViewIds while empty_hint comes from R.id;
      // each lookup matches only if the int equals the id the inflated layout actually gave that
      // view.
      id = ViewIds.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIds.empty_layout;
      // Example: if recycler_view is found but empty_layout is not, id still holds the
      // empty_layout value at the break, so the exception names empty_layout and empty_hint is
      // never searched.
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.empty_hint;
      TextView emptyHint = ViewBindings.findChildViewById(rootView, id);
      if (emptyHint == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null views.
      return new FragmentMallCouponBinding((FrameLayout) rootView, recyclerView, emptyLayout,
          emptyHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
