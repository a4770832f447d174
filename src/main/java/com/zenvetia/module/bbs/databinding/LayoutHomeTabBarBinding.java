/*
 * Gives typed access to layout_home_tab_bar: a FrameLayout root holding the RecyclerView rvTab.
 * The inflate overloads create the view tree and delegate to bind, which finds rv_tab and returns
 * the binding, or throws with the id's resource name when the child is absent.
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

import com.zenvetia.dailystudy.R;

import app.res2.LayoutIds;

/**
 * View binding for layout_home_tab_bar: a FrameLayout root with rvTab.
 */
public final class LayoutHomeTabBarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvTab;

  private LayoutHomeTabBarBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rvTab) {
    this.rootView = rootView;
    this.rvTab = rvTab;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeTabBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeTabBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params but never attaches; when attachToParent is true
    // the root is added below, which requires parent to be non-null.
    View root = inflater.inflate(LayoutIds.layout_home_tab_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeTabBarBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.rv_tab;
      RecyclerView rvTab = ViewBindings.findChildViewById(rootView, id);
      if (rvTab == null) {
        break missingId;
      }

      // Constructing the binding also casts the root, so a root that is not a FrameLayout fails
      // with ClassCastException at this point.
      return new LayoutHomeTabBarBinding((FrameLayout) rootView, rvTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
