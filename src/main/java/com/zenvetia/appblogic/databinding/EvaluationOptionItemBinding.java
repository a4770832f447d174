/*
 * Gives typed access to the evaluation_option_item layout, whose root is a single
 * AppCompatTextView. The inflate overloads produce that view and pass it to bind, which casts it
 * once and stores it as both root and optionText.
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

public final class EvaluationOptionItemBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  /**
   * Same object as rootView; no child lookup is involved.
   */
  @NonNull
  public final AppCompatTextView optionText;

  private EvaluationOptionItemBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView optionText) {
    this.rootView = rootView;
    this.optionText = optionText;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static EvaluationOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvaluationOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.evaluation_option_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws a NullPointerException with the message "rootView" for a null root. A view that is not
   * an AppCompatTextView fails the cast with ClassCastException.
   */
  @NonNull
  public static EvaluationOptionItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    AppCompatTextView optionText = (AppCompatTextView) rootView;

    return new EvaluationOptionItemBinding((AppCompatTextView) rootView, optionText);
  }
}
