/*
 * Wraps the activity_integral_mall layout, whose binding exposes only its LinearLayout root and
 * binds no child views. inflate builds the tree and passes its root to bind, which checks the root
 * for null and casts it.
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
 * Binding for activity_integral_mall.
 */
public final class ActivityIntegralMallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityIntegralMallBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntegralMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntegralMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView, which throws a NullPointerException if attachToParent is true
    // and parent is null.
    View root = inflater.inflate(LayoutIds.activity_integral_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntegralMallBinding bind(@NonNull View rootView) {
    // This guard runs even though the parameter is annotated NonNull, because the annotation is
    // not enforced at run time. A null root fails here with the message "rootView" rather than at
    // the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ActivityIntegralMallBinding((LinearLayout) rootView);
  }
}
