/*
 * Wraps the home navigation layout so callers get typed references to its title image and tab
 * RecyclerView. inflateInto and inflate build the view tree and pass its root to bind, which looks
 * up both children by ID and builds the immutable holder. bind also works on a view inflated
 * elsewhere.
 */
package com.zenvetia.module.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res2.LayoutIds;
import app.res2.ViewIds;

public final class IncludeHomeNavigationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView ivAppreciationTitle;

  @NonNull
  public final RecyclerView recyclerTab;

  private IncludeHomeNavigationBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView ivAppreciationTitle, @NonNull RecyclerView recyclerTab) {
    this.rootLayout = rootLayout;
    this.ivAppreciationTitle = ivAppreciationTitle;
    this.recyclerTab = recyclerTab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static IncludeHomeNavigationBinding inflateInto(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToContainer) {
		// attachToRoot stays false even with a container, so the container only supplies layout
		// params. Attaching is done below, and bind always gets the layout's own root rather than
		// the container.
		View root = inflater.inflate(LayoutIds.include_home_navigation, container, false);
		if (attachToContainer) {
			container.addView(root);
		}
    return bind(root);
  }

  @NonNull
  public static IncludeHomeNavigationBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block, and id still holds the ID just tried, so the
    // exception below names the first missing view.
    missingId: {
      id = ViewIds.iv_appreciation_title;
      ImageView ivAppreciationTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivAppreciationTitle == null) {
        break missingId;
      }

      id = ViewIds.recycler_tab;
      RecyclerView recyclerTab = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTab == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a ConstraintLayout fails
      // here with ClassCastException.
      return new IncludeHomeNavigationBinding((ConstraintLayout) rootView, ivAppreciationTitle,
          recyclerTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static IncludeHomeNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateInto(inflater, null, false);
  }
}
