/*
 * Gives typed access to the evaluation-teacher layout, which exposes only its LinearLayout root,
 * so no child views are looked up. inflate builds the view and passes it to bind, which rejects
 * null and casts the root.
 */
package com.zenvetia.bf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.res2.LayoutIds;

/**
 * View binding for bf_layout_evaluation_teacher: a LinearLayout root; the users read only its
 * root.
 */
public final class BfLayoutEvaluationTeacherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private BfLayoutEvaluationTeacherBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BfLayoutEvaluationTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BfLayoutEvaluationTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that a non-null parent still supplies its layout params.
    // The addView call below requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(LayoutIds.bf_layout_evaluation_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BfLayoutEvaluationTeacherBinding bind(@NonNull View rootView) {
    // A null root fails here with message "rootView" before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new BfLayoutEvaluationTeacherBinding((LinearLayout) rootView);
  }
}
