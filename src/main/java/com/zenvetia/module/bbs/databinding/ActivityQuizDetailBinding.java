/*
 * Wraps the quiz detail layout: inflate loads it, bind looks up the pager and the three text
 * buttons under the root, and the private constructor stores them. The bind path either returns a
 * complete binding or throws, so no instance ever holds a missing view.
 */
package com.zenvetia.module.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zenvetia.dailystudy.R;

import app.res2.LayoutIds;
import app.res2.ViewIds;

/**
 * View binding for activity_quiz_detail: a LinearLayout root with viewPager, prevButton,
 * nextButton, resultButton.
 */
public final class ActivityQuizDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final TextView prevButton;

  @NonNull
  public final TextView nextButton;

  @NonNull
  public final TextView resultButton;

  private ActivityQuizDetailBinding(@NonNull LinearLayout rootView, @NonNull ViewPager2 viewPager,
      @NonNull TextView prevButton, @NonNull TextView nextButton, @NonNull TextView resultButton) {
    this.rootView = rootView;
    this.viewPager = viewPager;
    this.prevButton = prevButton;
    this.nextButton = nextButton;
    this.resultButton = resultButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuizDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuizDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens afterward, so root stays the
    // inflated view rather than the parent. Passing attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(LayoutIds.activity_quiz_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuizDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = ViewIds.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      // The labelled break skips the remaining lookups while id still holds the failed one; for
      // example, if only prev_button is absent, its resource name is reported.
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.prev_button;
      TextView prevButton = ViewBindings.findChildViewById(rootView, id);
      if (prevButton == null) {
        break missingId;
      }

      id = R.id.next_button;
      TextView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.result_button;
      TextView resultButton = ViewBindings.findChildViewById(rootView, id);
      if (resultButton == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityQuizDetailBinding((LinearLayout) rootView, viewPager, prevButton,
          nextButton, resultButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
