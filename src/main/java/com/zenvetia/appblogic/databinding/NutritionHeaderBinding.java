/*
 * Binds the nutrition_header layout, a LinearLayout root holding a RecyclerView and a
 * LinearLayout, to two typed fields. Both inflate paths end in bind, which looks up rv_buttons and
 * then search_layout and throws a NullPointerException naming the first one missing.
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

/**
 * Binding for nutrition_header.
 */
public final class NutritionHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvButtons;

  @NonNull
  public final LinearLayout searchLayout;

  private NutritionHeaderBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvButtons,
      @NonNull LinearLayout searchLayout) {
    this.rootView = rootView;
    this.rvButtons = rvButtons;
    this.searchLayout = searchLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NutritionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NutritionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater; a true flag with a null parent
    // fails there.
    View root = inflater.inflate(LayoutIds.nutrition_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NutritionHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_buttons;
      RecyclerView rvButtons = ViewBindings.findChildViewById(rootView, id);
      if (rvButtons == null) {
        break missingId;
      }

      id = R.id.search_layout;
      // Reached only after rv_buttons was found; if this lookup fails, id already holds
      // R.id.search_layout for the message.
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException unless it is a LinearLayout.
      return new NutritionHeaderBinding((LinearLayout) rootView, rvButtons, searchLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
