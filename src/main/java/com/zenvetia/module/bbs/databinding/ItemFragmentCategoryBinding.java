/*
 * Wraps a category list item, whose FrameLayout root holds the category name TextView. inflate
 * creates the item detached, attaches it to the parent only on request and then calls bind. bind
 * finds the child with ViewBindings.findChildViewById and builds the binding, or throws naming the
 * missing id.
 */
package com.zenvetia.module.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvetia.dailystudy.R;

import app.res2.LayoutIds;

/**
 * View binding for item_fragment_category: a FrameLayout root with tvCategoryName.
 */
public final class ItemFragmentCategoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvCategoryName;

  /**
   * The constructor is private, so instances come only from bind, after the child has been found.
   */
  private ItemFragmentCategoryBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvCategoryName) {
    this.rootView = rootView;
    this.tvCategoryName = tvCategoryName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFragmentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the item root and a non-null parent only
    // supplies layout parameters.
    View root = inflater.inflate(LayoutIds.item_fragment_category, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFragmentCategoryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.tv_category_name;
      // findChildViewById searches the root's descendants and returns null when the root is not a
      // ViewGroup.
      TextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here.
      return new ItemFragmentCategoryBinding((FrameLayout) rootView, tvCategoryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name of the id, in package:type/name form, is appended to the fixed message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
