/*
 * Wraps the inflated include_empty_view root as a LinearLayout, with no child views to resolve.
 * inflate builds the tree detached, optionally adds it to parent, and passes it to bind, which
 * only checks for null and casts.
 */
package com.zenvetia.appblogic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.res2.LayoutIds;

/**
 * Binding for include_empty_view.
 */
public final class IncludeEmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private IncludeEmptyViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.include_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeEmptyViewBinding bind(@NonNull View rootView) {
    // Explicit check, because nothing here dereferences rootView before the cast, and casting null
    // succeeds; without it a null would be stored as the root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new IncludeEmptyViewBinding((LinearLayout) rootView);
  }
}
