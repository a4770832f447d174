/*
 * Holds typed references to the views of the activity_food_compare layout: a LinearLayout root, an
 * empty-state layout, two drawee images, left and right name, health-label, change and placeholder
 * texts, and one RecyclerView. Both inflate methods create the root view and pass it to bind. bind
 * looks up every required child by id and either builds the binding or throws, naming the first id
 * it could not find. Every public field is therefore non-null once an instance exists, and none is
 * ever reassigned.
 */
package com.zenvetia.appblogic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.calligraphy.base.view.ZenvetiaNoDataLayout;
import com.zenvetia.dailystudy.R;

import app.res2.LayoutIds;

/**
 * Binding for activity_food_compare.
 */
public final class ActivityFoodCompareBinding implements ViewBinding {
  /**
   * bind casts the root it is given to LinearLayout, so a layout whose top element is another type
   * fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's ZenvetiaNoDataLayout rather than a plain View, so the element with id
   * empty_view must be that class or a subclass, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ZenvetiaNoDataLayout emptyView;

  @NonNull
  public final SimpleDraweeView ivLeftFood;

  @NonNull
  public final SimpleDraweeView ivRightFood;

  @NonNull
  public final TextView leftChange;

  @NonNull
  public final TextView leftPlaceholder;

  @NonNull
  public final TextView rightChange;

  @NonNull
  public final TextView rightPlaceholder;

  @NonNull
  public final RecyclerView rvCompare;

  @NonNull
  public final TextView tvLeftHealthLabel;

  @NonNull
  public final TextView tvLeftName;

  @NonNull
  public final TextView tvRightHealthLabel;

  @NonNull
  public final TextView tvRightName;

  /**
   * Private, so bind is the only way to build one. Eight parameters share the TextView type, so
   * swapping two arguments still compiles but wires the wrong view to a field.
   */
  private ActivityFoodCompareBinding(@NonNull LinearLayout rootView,
      @NonNull ZenvetiaNoDataLayout emptyView, @NonNull SimpleDraweeView ivLeftFood,
      @NonNull SimpleDraweeView ivRightFood, @NonNull TextView leftChange,
      @NonNull TextView leftPlaceholder, @NonNull TextView rightChange,
      @NonNull TextView rightPlaceholder, @NonNull RecyclerView rvCompare,
      @NonNull TextView tvLeftHealthLabel, @NonNull TextView tvLeftName,
      @NonNull TextView tvRightHealthLabel, @NonNull TextView tvRightName) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.ivLeftFood = ivLeftFood;
    this.ivRightFood = ivRightFood;
    this.leftChange = leftChange;
    this.leftPlaceholder = leftPlaceholder;
    this.rightChange = rightChange;
    this.rightPlaceholder = rightPlaceholder;
    this.rvCompare = rvCompare;
    this.tvLeftHealthLabel = tvLeftHealthLabel;
    this.tvLeftName = tvLeftName;
    this.tvRightHealthLabel = tvRightHealthLabel;
    this.tvRightName = tvRightName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFoodCompareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to LayoutInflater.inflate with false, so it only supplies layout params.
   * Attaching is a separate addView, which needs a non-null parent whenever attachToParent is
   * true.
   */
  @NonNull
  public static ActivityFoodCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.activity_food_compare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFoodCompareBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so when a lookup returns null and breaks out of the labeled
    // block, id still names the view that was not found.
    int id;
    missingId: {
      id = R.id.empty_view;
      ZenvetiaNoDataLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.iv_left_food;
      SimpleDraweeView ivLeftFood = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftFood == null) {
        break missingId;
      }

      id = R.id.iv_right_food;
      SimpleDraweeView ivRightFood = ViewBindings.findChildViewById(rootView, id);
      if (ivRightFood == null) {
        break missingId;
      }

      id = R.id.left_change;
      TextView leftChange = ViewBindings.findChildViewById(rootView, id);
      if (leftChange == null) {
        break missingId;
      }

      id = R.id.left_placeholder;
      TextView leftPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (leftPlaceholder == null) {
        break missingId;
      }

      id = R.id.right_change;
      TextView rightChange = ViewBindings.findChildViewById(rootView, id);
      if (rightChange == null) {
        break missingId;
      }

      id = R.id.right_placeholder;
      TextView rightPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (rightPlaceholder == null) {
        break missingId;
      }

      id = R.id.rv_compare;
      RecyclerView rvCompare = ViewBindings.findChildViewById(rootView, id);
      if (rvCompare == null) {
        break missingId;
      }

      id = R.id.tv_left_health_label;
      TextView tvLeftHealthLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftHealthLabel == null) {
        break missingId;
      }

      id = R.id.tv_left_name;
      TextView tvLeftName = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftName == null) {
        break missingId;
      }

      id = R.id.tv_right_health_label;
      TextView tvRightHealthLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRightHealthLabel == null) {
        break missingId;
      }

      id = R.id.tv_right_name;
      TextView tvRightName = ViewBindings.findChildViewById(rootView, id);
      if (tvRightName == null) {
        break missingId;
      }

      return new ActivityFoodCompareBinding((LinearLayout) rootView, emptyView, ivLeftFood,
          ivRightFood, leftChange, leftPlaceholder, rightChange, rightPlaceholder, rvCompare,
          tvLeftHealthLabel, tvLeftName, tvRightHealthLabel, tvRightName);
    }
    // getResourceName expands the id to its package:type/entry form, so an absent rv_compare is
    // reported as <package>:id/rv_compare. Only the first absent view is named, because later
    // lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
