/*
 * Maps the nutrition_food_kcal_layout_bg layout, a LinearLayout root holding an icon, a plain View
 * and a text, onto typed fields. Inflation goes through bind, which checks the three children in
 * order and throws, naming the first one absent.
 */
package com.zenvetia.appblogic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvetia.dailystudy.R;

import app.res2.LayoutIds;

/**
 * Binding for nutrition_food_kcal_layout_bg.
 */
public final class NutritionFoodKcalLayoutBgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Typed as a plain View, so any view class under this ID is accepted.
   */
  @NonNull
  public final View redDot;

  @NonNull
  public final TextView tvName;

  private NutritionFoodKcalLayoutBgBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIcon, @NonNull View redDot, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.redDot = redDot;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NutritionFoodKcalLayoutBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NutritionFoodKcalLayoutBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent while attaching waits for the check below, which needs parent
    // to be non-null when attachToParent is true.
    View root = inflater.inflate(LayoutIds.nutrition_food_kcal_layout_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NutritionFoodKcalLayoutBgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.red_dot;
      // Because the target type is View, this lookup can fail only when the view is absent, not
      // because of its type.
      View redDot = ViewBindings.findChildViewById(rootView, id);
      if (redDot == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new NutritionFoodKcalLayoutBgBinding((LinearLayout) rootView, ivIcon, redDot, tvName);
    }
    // Turns the failed id into a resource name, for example the one for red_dot when only iv_icon
    // was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
