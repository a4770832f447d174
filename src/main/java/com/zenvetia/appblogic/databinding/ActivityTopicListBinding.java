/*
 * Binds activity_topic_list, a FrameLayout root holding an empty-state view, a header
 * LinearLayout, a RecyclerView and a SmartRefreshLayout. inflate creates the tree from
 * LayoutIds.activity_topic_list and calls bind. bind checks the four children in a fixed order and
 * either builds the binding or throws, naming the first id it could not find. Nothing here shows,
 * hides or fills these views; the binding only holds them.
 */
package com.zenvetia.appblogic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

/**
 * Binding for activity_topic_list.
 */
public final class ActivityTopicListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as ZenvetiaNoDataLayout; bind only finds and casts it and sets nothing on it.
   */
  @NonNull
  public final ZenvetiaNoDataLayout emptyView;

  @NonNull
  public final LinearLayout headerView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ActivityTopicListBinding(@NonNull FrameLayout rootView,
      @NonNull ZenvetiaNoDataLayout emptyView, @NonNull LinearLayout headerView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.headerView = headerView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used by the inflater for layout parameters only. When attachToParent is true,
   * the separate addView call needs parent to be non-null.
   */
  @NonNull
  public static ActivityTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.activity_topic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks empty_view, header_view, recycler_view and refresh_layout in that order. Because id is
   * updated before each lookup, a missing header_view is reported even if refresh_layout is also
   * absent.
   */
  @NonNull
  public static ActivityTopicListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.empty_view;
      ZenvetiaNoDataLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.header_view;
      LinearLayout headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // A root of any type other than FrameLayout fails at this cast with ClassCastException.
      return new ActivityTopicListBinding((FrameLayout) rootView, emptyView, headerView,
          recyclerView, refreshLayout);
    }
    // id holds the failing lookup's identifier, which getResourceName turns into the resource name
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
