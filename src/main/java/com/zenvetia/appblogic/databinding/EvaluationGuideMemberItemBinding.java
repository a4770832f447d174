/*
 * Gives typed access to the evaluation_guide_member_item layout, whose root is itself an
 * AppCompatTextView. inflate produces that view and hands it to bind, which only casts it, so
 * there are no child lookups and no missing-id error path.
 */
package com.zenvetia.appblogic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import app.res2.LayoutIds;

public final class EvaluationGuideMemberItemBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  /**
   * Same object as rootView and getRoot; the layout has nothing else to look up.
   */
  @NonNull
  public final AppCompatTextView memberText;

  private EvaluationGuideMemberItemBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView memberText) {
    this.rootView = rootView;
    this.memberText = memberText;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static EvaluationGuideMemberItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvaluationGuideMemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.evaluation_guide_member_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws a NullPointerException with the message "rootView" for a null root, then casts. A root
   * of another view type throws ClassCastException.
   */
  @NonNull
  public static EvaluationGuideMemberItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    AppCompatTextView memberText = (AppCompatTextView) rootView;

    return new EvaluationGuideMemberItemBinding((AppCompatTextView) rootView, memberText);
  }
}
