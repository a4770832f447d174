/*
 * Binds an interest-picking screen whose root is a NestedScrollView. inflate builds the view tree
 * and hands it to bind, which finds the close icon, the description and title texts, the list, the
 * skip text and the submit button by id and stores them. A missing view stops binding with a
 * NullPointerException naming its id.
 */
package com.zenvetia.module.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res2.LayoutIds;
import app.res2.ViewIds;

public final class ActivityUserInterestSelectBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView descText;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * skipButton is typed as a TextView; bind finds it under the interest_skip id.
   */
  @NonNull
  public final TextView skipButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Button submitButton;

  private ActivityUserInterestSelectBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView closeButton, @NonNull TextView descText,
      @NonNull RecyclerView recyclerView, @NonNull TextView skipButton,
      @NonNull TextView titleText, @NonNull Button submitButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.descText = descText;
    this.recyclerView = recyclerView;
    this.skipButton = skipButton;
    this.titleText = titleText;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInterestSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false gives the root no parent layout params and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInterestSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; it is added to below, and must not be null when
    // attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(LayoutIds.activity_user_interest_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInterestSelectBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    // Lookups run close, description, list, skip, title, submit, and only the first missing one is
    // reported. For example, a layout lacking both the title and the submit button reports
    // interest_title.
    missingId: {
      id = ViewIds.interest_closed;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = ViewIds.interest_desc;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = ViewIds.interest_recyclerview;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIds.interest_skip;
      TextView skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = ViewIds.interest_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.submit_btn;
      // findChildViewById is generic, so assigning its result to a Button throws
      // ClassCastException if the view under submit_btn is of another type.
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // The root must be a NestedScrollView, or this cast throws ClassCastException.
      return new ActivityUserInterestSelectBinding((NestedScrollView) rootView, closeButton,
          descText, recyclerView, skipButton, titleText, submitButton);
    }
    // getResourceName returns the full resource name of the absent id for the message, and throws
    // instead if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
