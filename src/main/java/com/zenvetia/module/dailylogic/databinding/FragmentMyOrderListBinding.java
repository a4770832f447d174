/*
 * Binds fragment_my_order_list, a FrameLayout root with a RecyclerView and a NoDataView, into
 * final fields of a binding instance. The inflate overloads inflate unattached, optionally add the
 * root to parent, and delegate to bind. bind looks up the two children in order and throws with
 * the resource name of the first one missing.
 */
package com.zenvetia.module.dailylogic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvetia.dailystudy.R;

import app.res2.LayoutIds;
import app.widget.NoDataView;

/**
 * View binding for fragment_my_order_list: a FrameLayout root with recyclerView, noDataView.
 */
public final class FragmentMyOrderListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NoDataView noDataView;

  private FragmentMyOrderListBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recyclerView,
      @NonNull NoDataView noDataView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.noDataView = noDataView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unlike most sibling bindings, the layout id here is taken from R.layout.
    View root = inflater.inflate(R.layout.fragment_my_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyOrderListBinding bind(@NonNull View rootView) {
    // id is assigned before every lookup, so on each path that breaks to the throw it holds the id
    // that failed.
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.no_data_view;
      // The declared type drives the generic lookup; a view with this id that is not a NoDataView
      // throws ClassCastException rather than being reported as missing.
      NoDataView noDataView = ViewBindings.findChildViewById(rootView, id);
      if (noDataView == null) {
        break missingId;
      }
      // The root is cast to FrameLayout, so the layout's root element must be one.
      return new FragmentMyOrderListBinding((FrameLayout) rootView, recyclerView, noDataView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
