/*
 * Binds the activity_credit_detail layout: a RecyclerView list, a SmartRefreshLayout, and an
 * included block wrapped in its own IncludeEmptyViewBinding. bind finds the included block's root
 * by the error_card id and hands it to the nested binding's bind before checking the remaining
 * ids. The resulting object exposes the nested binding rather than the raw included view.
 */
package com.zenvetia.appblogic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenvetia.dailystudy.R;

import app.res2.LayoutIds;

/**
 * Binding for activity_credit_detail.
 */
public final class ActivityCreditDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the nested binding for the included layout, so its children are reached through
   * errorCard rather than through fields of this class.
   */
  @NonNull
  public final IncludeEmptyViewBinding errorCard;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ActivityCreditDetailBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeEmptyViewBinding errorCard, @NonNull RecyclerView list,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.errorCard = errorCard;
    this.list = list;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreditDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreditDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the return value is the inflated root. Attaching, when requested,
    // happens below with addView, which needs a non-null parent.
    View root = inflater.inflate(LayoutIds.activity_credit_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreditDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.error_card;
      // The included layout's root is typed as plain View here because only its presence is
      // checked before it is handed to the nested bind.
      View errorCard = ViewBindings.findChildViewById(rootView, id);
      if (errorCard == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates out of this method unchanged, before list
      // and refresh_layout are checked.
      IncludeEmptyViewBinding binding_errorCard = IncludeEmptyViewBinding.bind(errorCard);

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new ActivityCreditDetailBinding((LinearLayout) rootView, binding_errorCard, list,
          refreshLayout);
    }
    // Reached only when error_card, list or refresh_layout is absent, and id names whichever
    // lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
