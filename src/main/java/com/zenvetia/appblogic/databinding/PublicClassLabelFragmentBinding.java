/*
 * Gives typed access to the children of the public_class_label_fragment layout, whose root is a
 * FrameLayout rather than a LinearLayout. It holds an ExpandableListView, a refresh layout, and an
 * included empty view wrapped in its own binding. Both inflate paths end in bind, which resolves
 * the children in order and throws naming the first one missing.
 */
package com.zenvetia.appblogic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenvetia.dailystudy.R;

import app.res2.LayoutIds;

/**
 * Binding for public_class_label_fragment.
 */
public final class PublicClassLabelFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ExpandableListView classListView;

  /**
   * Holds the view found under empty_view wrapped in an IncludeEmptyViewBinding, not the raw View.
   */
  @NonNull
  public final IncludeEmptyViewBinding emptyView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private PublicClassLabelFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull ExpandableListView classListView, @NonNull IncludeEmptyViewBinding emptyView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.classListView = classListView;
    this.emptyView = emptyView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicClassLabelFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicClassLabelFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params may come from parent, but attaching is left to addView below, which needs a
    // non-null parent when the flag is true.
    View root = inflater.inflate(LayoutIds.public_class_label_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicClassLabelFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.class_list_view;
      ExpandableListView classListView = ViewBindings.findChildViewById(rootView, id);
      if (classListView == null) {
        break missingId;
      }

      id = R.id.empty_view;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      // The wrap happens right after the null check, before refresh_layout is looked up, so a
      // missing refresh_layout is reported only after the include has been bound.
      IncludeEmptyViewBinding binding_emptyView = IncludeEmptyViewBinding.bind(emptyView);

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast here is to FrameLayout; a root of another type throws ClassCastException.
      return new PublicClassLabelFragmentBinding((FrameLayout) rootView, classListView,
          binding_emptyView, refreshLayout);
    }
    // Converts the failed id to its resource name, for example refresh_layout when the list and
    // the empty view were both found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
