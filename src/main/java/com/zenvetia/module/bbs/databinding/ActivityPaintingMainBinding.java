/*
 * Binds the painting main layout: a ConstraintLayout root holding a FragmentContainerView and an
 * included toolbar wrapped in its own ToolbarBinding. Both inflate overloads end in bind. bind
 * checks the container first and then the toolbar, and throws with the resource name of the first
 * one missing.
 */
package com.zenvetia.module.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvetia.module.core.databinding.ToolbarBinding;

import app.res2.LayoutIds;
import app.res2.ViewIds;

public final class ActivityPaintingMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Looked up under the ID painting_main.
   */
  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityPaintingMainBinding(@NonNull ConstraintLayout root,
      @NonNull FragmentContainerView fragmentContainer, @NonNull ToolbarBinding toolbar) {
    this.root = root;
    this.fragmentContainer = fragmentContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityPaintingMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaintingMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so bind receives the layout root; the optional addView
    // happens afterwards.
    View root = inflater.inflate(LayoutIds.activity_painting_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaintingMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.painting_main;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is an included layout, so its root view is wrapped and its children are
      // reached through that binding.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      return new ActivityPaintingMainBinding((ConstraintLayout) rootView, fragmentContainer,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
