/*
 * Binds the nine child views of the LayoutIds.fragment_cook_recommend layout, rooted at a
 * NestedScrollView, including a ZenvetiaNoDataLayout from the shared base view package. Callers
 * get an instance from inflate, which inflates the layout and then calls bind, or from bind
 * directly on an existing tree. bind checks each view in a fixed order. It either returns a
 * binding with all fields set or throws, so no partly filled instance is ever handed out.
 */
package com.zenvetia.appblogic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvetia.calligraphy.base.view.ZenvetiaNoDataLayout;

import app.res2.LayoutIds;
import app.res2.ViewIds;

public final class FragmentCookRecommendBinding implements ViewBinding {
  /**
   * Private root, returned unchanged by getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clAddMeal;

  @NonNull
  public final ConstraintLayout clMeal;

  @NonNull
  public final ZenvetiaNoDataLayout noDataLayout;

  @NonNull
  public final RecyclerView rvAddFood;

  @NonNull
  public final RecyclerView rvFood;

  @NonNull
  public final TextView tvAddName;

  @NonNull
  public final TextView tvAddTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Private; bind is its only caller and passes views it has already null-checked.
   */
  private FragmentCookRecommendBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clAddMeal, @NonNull ConstraintLayout clMeal,
      @NonNull ZenvetiaNoDataLayout noDataLayout, @NonNull RecyclerView rvAddFood,
      @NonNull RecyclerView rvFood, @NonNull TextView tvAddName, @NonNull TextView tvAddTime,
      @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.clAddMeal = clAddMeal;
    this.clMeal = clMeal;
    this.noDataLayout = noDataLayout;
    this.rvAddFood = rvAddFood;
    this.rvFood = rvFood;
    this.tvAddName = tvAddName;
    this.tvAddTime = tvAddTime;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCookRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload with no parent and no attachment, for callers that add the root themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCookRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve the root's layout params; attaching is left to the check
    // below.
    View root = inflater.inflate(LayoutIds.fragment_cook_recommend, parent, false);;
    // A true attachToParent with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCookRecommendBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup that returns null breaks out of this block with id left at its own value. A
    // complete match returns from inside the block, so the lines after it are only an error path.
    missingId: {
      id = ViewIds.cl_add_meal;
      ConstraintLayout clAddMeal = ViewBindings.findChildViewById(rootView, id);
      if (clAddMeal == null) {
        break missingId;
      }

      id = ViewIds.cl_meal;
      ConstraintLayout clMeal = ViewBindings.findChildViewById(rootView, id);
      if (clMeal == null) {
        break missingId;
      }

      id = ViewIds.no_data_layout;
      // The generic lookup is typed by this assignment. A view with this id that is not a
      // ZenvetiaNoDataLayout throws ClassCastException here, not the missing-view error.
      ZenvetiaNoDataLayout noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }

      id = ViewIds.rv_add_food;
      RecyclerView rvAddFood = ViewBindings.findChildViewById(rootView, id);
      if (rvAddFood == null) {
        break missingId;
      }

      // rv_add_food and rv_food are looked up separately, and either one missing stops the bind.
      id = ViewIds.rv_food;
      RecyclerView rvFood = ViewBindings.findChildViewById(rootView, id);
      if (rvFood == null) {
        break missingId;
      }

      id = ViewIds.tv_add_name;
      TextView tvAddName = ViewBindings.findChildViewById(rootView, id);
      if (tvAddName == null) {
        break missingId;
      }

      id = ViewIds.tv_add_time;
      TextView tvAddTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAddTime == null) {
        break missingId;
      }

      id = ViewIds.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = ViewIds.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless bind was given a NestedScrollView.
      return new FragmentCookRecommendBinding((NestedScrollView) rootView, clAddMeal, clMeal,
          noDataLayout, rvAddFood, rvFood, tvAddName, tvAddTime, tvName, tvTime);
    }
    // For example, with cl_add_meal and cl_meal present but no_data_layout absent, the block exits
    // while id is ViewIds.no_data_layout, and the message carries that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
