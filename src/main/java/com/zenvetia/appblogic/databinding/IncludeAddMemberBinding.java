/*
 * Wraps the include_add_member layout, whose LinearLayout root has no child views bound, so bind
 * does no id lookups and only checks and casts the root.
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
 * Binding for include_add_member.
 */
public final class IncludeAddMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private IncludeAddMemberBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAddMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAddMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.include_add_member, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAddMemberBinding bind(@NonNull View rootView) {
    // With no child lookups there is no labelled block; a null root is rejected here with the
    // message rootView instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root of another class throws ClassCastException on this cast.
    return new IncludeAddMemberBinding((LinearLayout) rootView);
  }
}
