/*
 * Binds the activity_food_home layout, a LinearLayout root holding two RecyclerViews. inflate
 * creates the root and passes it to bind, which finds both lists or throws naming the one it could
 * not find.
 */
package com.zenvetia.appblogic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvetia.dailystudy.R;

import app.res2.LayoutIds;
import app.res2.ViewIds;

/**
 * Binding for activity_food_home.
 */
public final class ActivityFoodHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvFood;

  private ActivityFoodHomeBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvCategory,
      @NonNull RecyclerView rvFood) {
    this.rootView = rootView;
    this.rvCategory = rvCategory;
    this.rvFood = rvFood;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFoodHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no layout params from a container and is left unattached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFoodHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.activity_food_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFoodHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_category;
      RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      // This id is taken from ViewIds rather than R.id; the lookup and the error path treat it the
      // same way, resolving it against the root's views and resources.
      id = ViewIds.rv_food;
      RecyclerView rvFood = ViewBindings.findChildViewById(rootView, id);
      if (rvFood == null) {
        break missingId;
      }

      return new ActivityFoodHomeBinding((LinearLayout) rootView, rvCategory, rvFood);
    }
    // Reached only after a null lookup; id then holds rv_category or rv_food, whichever failed
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
