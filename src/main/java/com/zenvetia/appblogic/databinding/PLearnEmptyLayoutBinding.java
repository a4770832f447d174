/*
 * Wraps the root of the p_learn_empty_layout layout, which must be a LinearLayout, in a binding
 * with no child fields. Both inflate methods end in bind, which only checks for null and casts.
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
 * Binding for p_learn_empty_layout.
 */
public final class PLearnEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PLearnEmptyLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PLearnEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PLearnEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; addView below attaches it when the flag is true, which needs a non-null
    // parent.
    View root = inflater.inflate(LayoutIds.p_learn_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PLearnEmptyLayoutBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so null is rejected here with the parameter name as the
    // message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException for a root of any other type.
    return new PLearnEmptyLayoutBinding((LinearLayout) rootView);
  }
}
