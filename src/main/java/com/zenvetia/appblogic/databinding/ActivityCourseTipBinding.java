/*
 * Binds the activity_course_tip layout to six required views under a LinearLayout root: two
 * ZenvetiaNoDataLayout views, two RecyclerViews and two SmartRefreshLayouts. Each view is looked
 * up by its own id. The inflate overloads create the tree and call bind, which builds the binding
 * only if all six ids resolve and otherwise throws, naming the first missing one.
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
import com.zenvetia.calligraphy.base.view.ZenvetiaNoDataLayout;
import com.zenvetia.dailystudy.R;

import app.res2.LayoutIds;
import app.res2.ViewIds;

/**
 * Binding for activity_course_tip.
 */
public final class ActivityCourseTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZenvetiaNoDataLayout emptyView;

  @NonNull
  public final ZenvetiaNoDataLayout noData;

  /**
   * recyclerView and recyclerview are bound from two different ids, recycler_view and
   * recyclerview. The layout must contain a view for each, or bind throws.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * refresh and refreshLayout likewise come from separate ids, refresh and refresh_layout, and
   * both are required.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ActivityCourseTipBinding(@NonNull LinearLayout rootView,
      @NonNull ZenvetiaNoDataLayout emptyView, @NonNull ZenvetiaNoDataLayout noData,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerview,
      @NonNull SmartRefreshLayout refresh, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.noData = noData;
    this.recyclerView = recyclerView;
    this.recyclerview = recyclerview;
    this.refresh = refresh;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself. Attaching through the inflater
    // would return the parent, which bind cannot use as this root.
    View root = inflater.inflate(LayoutIds.activity_course_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseTipBinding bind(@NonNull View rootView) {
    int id;
    // Order of checks: empty_view, no_data, recycler_view, recyclerview, refresh, refresh_layout.
    // The first one that fails to resolve ends the block.
    missingId: {
      id = R.id.empty_view;
      ZenvetiaNoDataLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = ViewIds.no_data;
      ZenvetiaNoDataLayout noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new ActivityCourseTipBinding((LinearLayout) rootView, emptyView, noData, recyclerView,
          recyclerview, refresh, refreshLayout);
    }
    // If, say, only refresh_layout is absent, the first five lookups succeed, id is
    // R.id.refresh_layout, and that name is in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
