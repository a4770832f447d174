/*
 * Wraps the home search layout, giving typed access to a divider, two category images and the
 * category and search containers. inflateInto inflates the layout, optionally attaches it and
 * passes the root to bind; inflate is the parentless shortcut. bind resolves all five children by
 * ID in a fixed order and builds the holder only if every one is found; otherwise it throws with
 * the resource name of the first missing view.
 */
package com.zenvetia.module.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res2.LayoutIds;
import app.res2.ViewIds;

public final class IncludeHomeSearchLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivCategory;

  @NonNull
  public final ImageView ivCategoryArrow;

  @NonNull
  public final ConstraintLayout layoutCategory;

  @NonNull
  public final ConstraintLayout layoutSearch;

  private IncludeHomeSearchLayoutBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull View divider, @NonNull ImageView ivCategory, @NonNull ImageView ivCategoryArrow,
      @NonNull ConstraintLayout layoutCategory, @NonNull ConstraintLayout layoutSearch) {
    this.rootLayout = rootLayout;
    this.divider = divider;
    this.ivCategory = ivCategory;
    this.ivCategoryArrow = ivCategoryArrow;
    this.layoutCategory = layoutCategory;
    this.layoutSearch = layoutSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static IncludeHomeSearchLayoutBinding inflateInto(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToContainer) {
		// Layout params come from container while attaching stays under the caller's flag, so
		// attachToContainer true needs a non-null container.
		View root = inflater.inflate(LayoutIds.include_home_search_layout, container, false);
		if (attachToContainer) {
			container.addView(root);
		}
    return bind(root);
  }

  @NonNull
  public static IncludeHomeSearchLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and stop at the first miss, which leaves id pointing at
    // that view's ID for the error message.
    missingId: {
      id = ViewIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ViewIds.iv_category;
      ImageView ivCategory = ViewBindings.findChildViewById(rootView, id);
      if (ivCategory == null) {
        break missingId;
      }

      id = ViewIds.iv_category_arrow;
      ImageView ivCategoryArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivCategoryArrow == null) {
        break missingId;
      }

      id = ViewIds.layout_category;
      ConstraintLayout layoutCategory = ViewBindings.findChildViewById(rootView, id);
      if (layoutCategory == null) {
        break missingId;
      }

      id = ViewIds.layout_search;
      ConstraintLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      // Reaching here means all five lookups succeeded, and the root itself must be a
      // ConstraintLayout or the cast throws.
      return new IncludeHomeSearchLayoutBinding((ConstraintLayout) rootView, divider, ivCategory,
          ivCategoryArrow, layoutCategory, layoutSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static IncludeHomeSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no container, the root gets default layout params and stays detached.
    return inflateInto(inflater, null, false);
  }
}
