/*
 * Gives typed access to the activity_my_attention layout: a refresh layout, a RecyclerView and a
 * NoDataView under a FrameLayout root. The inflate overloads inflate detached, optionally add the
 * root to the parent, then call bind. bind looks up all three children before checking them
 * together, and throws naming only the layout if any is absent.
 */
package com.zenvetia.module.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenvetia.dailystudy.R;

import app.widget.NoDataView;

/**
 * View binding for activity_my_attention: a FrameLayout root with refreshLayout, recyclerView and noDataView.
 */
public final class ActivityMyAttentionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NoDataView noDataView;

  private ActivityMyAttentionBinding(@NonNull FrameLayout rootView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView recyclerView, @NonNull NoDataView noDataView) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.noDataView = noDataView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind always gets the layout's own root; the parent, if any, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_my_attention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyAttentionBinding bind(@NonNull View rootView) {
    // All three lookups run before the check, each returning null when its id is absent under the
    // root.
    SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, R.id.refresh_layout);
    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_view);
    NoDataView noDataView = ViewBindings.findChildViewById(rootView, R.id.no_data_view);
    // The combined test cannot tell which child was missing, so the message names only the layout.
    if (refreshLayout == null || recyclerView == null || noDataView == null) {
      throw new NullPointerException("Missing required view in activity_my_attention");
    }
    // The cast requires the layout root to be a FrameLayout; any other root type throws
    // ClassCastException here.
    return new ActivityMyAttentionBinding((FrameLayout) rootView, refreshLayout, recyclerView, noDataView);
  }
}
