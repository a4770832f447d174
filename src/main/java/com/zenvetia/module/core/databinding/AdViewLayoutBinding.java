/*
 * Gives typed access to an ADBanner and two RectangleIndicators inside a ConstraintLayout, and
 * exposes that ConstraintLayout twice, through getRoot and through layoutRoot. The inflate
 * overloads build the tree and pass it to bind. bind takes the root as layoutRoot without a
 * lookup, then resolves the three children in order and throws naming the first absent id.
 */
package com.zenvetia.module.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvetia.calligraphy.ui.bbs.advertise.ADBanner;
import com.youth.banner.indicator.RectangleIndicator;

import coreres.CoreIds;
import coreres.CoreLayouts;

public final class AdViewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final ADBanner banner;

  @NonNull
  public final RectangleIndicator indicatorOne;

  @NonNull
  public final RectangleIndicator indicatorTwo;

  private AdViewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutRoot, @NonNull ADBanner banner,
      @NonNull RectangleIndicator indicatorOne, @NonNull RectangleIndicator indicatorTwo) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.banner = banner;
    this.indicatorOne = indicatorOne;
    this.indicatorTwo = indicatorTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(CoreLayouts.ad_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdViewLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // The root itself serves as layoutRoot, so it can't be missing and sets no id. A root that
      // isn't a ConstraintLayout fails here with ClassCastException before any child lookup.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      // The lookup skips the root, so this id must belong to a descendant.
      id = CoreIds.banner;
      ADBanner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = CoreIds.indicator_one;
      RectangleIndicator indicatorOne = ViewBindings.findChildViewById(rootView, id);
      if (indicatorOne == null) {
        break missingId;
      }

      id = CoreIds.indicator_two;
      RectangleIndicator indicatorTwo = ViewBindings.findChildViewById(rootView, id);
      if (indicatorTwo == null) {
        break missingId;
      }

      // rootView and layoutRoot are the same object, so getRoot() and layoutRoot always return the
      // same view.
      return new AdViewLayoutBinding((ConstraintLayout) rootView, layoutRoot, banner, indicatorOne,
          indicatorTwo);
    }
    // id names the first of banner, indicator_one or indicator_two that was absent; layoutRoot
    // never reaches here because it sets no id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }


  @NonNull
  public static AdViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }
}
