/*
 * Binding for item_painting_author_index, whose whole layout is one TextView, so the binding just
 * wraps that view. inflate inflates without attaching and adds the view to the parent on request.
 * bind then casts the view with no child lookups.
 */
package com.zenvetia.module.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.res2.LayoutIds;

/**
 * View binding for item_painting_author_index: a TextView root; the users read only its root.
 */
public final class ItemPaintingAuthorIndexBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemPaintingAuthorIndexBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaintingAuthorIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaintingAuthorIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; it must be non-null if attachToParent is true.
    View root = inflater.inflate(LayoutIds.item_painting_author_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaintingAuthorIndexBinding bind(@NonNull View rootView) {
    // With no children to look up, a null view is the only failure checked here; the message names
    // the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Any view that is not a TextView fails this cast with ClassCastException.
    return new ItemPaintingAuthorIndexBinding((TextView) rootView);
  }
}
