/*
 * Binds the activity_message_list layout under a LinearLayout root: an error view, a plain divider
 * view, a list and two refresh containers. inflate creates the tree and bind resolves the five
 * children in field order. If any child is missing, bind throws a NullPointerException with that
 * child's resource name.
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
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;
import com.zenvetia.dailystudy.R;

import app.res2.LayoutIds;

/**
 * Binding for activity_message_list.
 */
public final class ActivityMessageListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZenvetiaNoNetworkLayout errorView;

  /**
   * Typed as plain View, so callers get only View methods without a cast.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Two separate SmartRefreshLayout fields are bound from distinct ids, refresh and
   * refresh_layout. Each field points to its own view, and both must exist or bind fails.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ActivityMessageListBinding(@NonNull LinearLayout rootView,
      @NonNull ZenvetiaNoNetworkLayout errorView, @NonNull View lineView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refresh,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.lineView = lineView;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding manually means that a null parent with
    // attachToParent true fails at addView with a NullPointerException.
    View root = inflater.inflate(LayoutIds.activity_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.error_view;
      ZenvetiaNoNetworkLayout errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The two refresh lookups run one after the other. If refresh is found but refresh_layout is
      // not, id is left at R.id.refresh_layout for the message.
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

      // Builds the binding only after all five lookups succeed. The cast requires the root to be a
      // LinearLayout.
      return new ActivityMessageListBinding((LinearLayout) rootView, errorView, lineView,
          recyclerView, refresh, refreshLayout);
    }
    // getResourceName turns the failing id into its full resource name, so the exception text
    // shows a readable name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
