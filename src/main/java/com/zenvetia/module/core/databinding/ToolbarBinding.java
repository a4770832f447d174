/*
 * Binds the toolbar layout whose ConstraintLayout root is the only view it keeps. inflate passes
 * the new root to bind, which wraps it without looking up any children.
 */
package com.zenvetia.module.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import coreres.CoreLayouts;

/**
 * View binding for toolbar: a ConstraintLayout root; the users read only its root.
 */
public final class ToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ToolbarBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the root; the parent only supplies layout params.
    View root = inflater.inflate(CoreLayouts.toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    // The null check is the only validation. No children are looked up, so any ConstraintLayout
    // binds.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException unless the root is a ConstraintLayout.
    return new ToolbarBinding((ConstraintLayout) rootView);
  }
}
