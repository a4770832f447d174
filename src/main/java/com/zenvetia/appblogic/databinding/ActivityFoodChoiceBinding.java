/*
 * Binds the activity_food_choice layout's six required views under a LinearLayout root. Those
 * views are a search EditText with a clear icon, a FrameLayout container, a count icon with a
 * message-count text view, and a confirm button. inflate passes the new tree to bind. bind looks
 * each id up in order and returns the binding, or throws naming the first id that did not resolve.
 * tv_message_count comes from ViewIds and the others from R.id.
 */
package com.zenvetia.appblogic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvetia.dailystudy.R;

import app.res2.LayoutIds;
import app.res2.ViewIds;

/**
 * Binding for activity_food_choice.
 */
public final class ActivityFoodChoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  /**
   * A FrameLayout that must exist in the layout; the binding stores only the reference and does
   * not inspect what it contains.
   */
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivCount;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvMessageCount;

  private ActivityFoodChoiceBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull FrameLayout flContainer, @NonNull ImageView ivClear, @NonNull ImageView ivCount,
      @NonNull TextView tvConfirm, @NonNull TextView tvMessageCount) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.flContainer = flContainer;
    this.ivClear = ivClear;
    this.ivCount = ivCount;
    this.tvConfirm = tvConfirm;
    this.tvMessageCount = tvMessageCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFoodChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFoodChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given the parent only for layout params, so it returns the inflated root
    // instead of the parent. Attachment is done separately below.
    View root = inflater.inflate(LayoutIds.activity_food_choice, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFoodChoiceBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go et_search, fl_container, iv_clear, iv_count, tv_confirm, tv_message_count. Each
    // failure breaks out with id still set to the id that failed.
    missingId: {
      id = R.id.et_search;
      // The view under et_search must be an EditText; another class there fails at this assignment
      // with ClassCastException rather than through the missing-view path.
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_count;
      ImageView ivCount = ViewBindings.findChildViewById(rootView, id);
      if (ivCount == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = ViewIds.tv_message_count;
      TextView tvMessageCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageCount == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The cast then requires the layout root to be a
      // LinearLayout.
      return new ActivityFoodChoiceBinding((LinearLayout) rootView, etSearch, flContainer, ivClear,
          ivCount, tvConfirm, tvMessageCount);
    }
    // With tv_message_count absent, for instance, id is ViewIds.tv_message_count. Its resource
    // name is resolved like any R.id value and appears in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
