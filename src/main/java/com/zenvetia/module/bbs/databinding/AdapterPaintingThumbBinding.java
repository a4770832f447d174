/*
 * Wraps the inflated adapter_painting_thumb layout. bind finds the thumbnail ImageView below the
 * FrameLayout root and keeps both, throwing with the id's resource name if it is missing.
 */
package com.zenvetia.module.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res2.LayoutIds;
import app.res2.ViewIds;

/**
 * View binding for adapter_painting_thumb: a FrameLayout root with ivThumb.
 */
public final class AdapterPaintingThumbBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivThumb;

  private AdapterPaintingThumbBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivThumb) {
    this.rootView = rootView;
    this.ivThumb = ivThumb;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPaintingThumbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPaintingThumbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attachToParent adds the view afterward, which needs a non-null parent.
    View root = inflater.inflate(LayoutIds.adapter_painting_thumb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPaintingThumbBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = ViewIds.iv_thumb;
      // Searches only below the root, not the root itself, and yields null when no child has the
      // id.
      ImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException unless the root is a FrameLayout.
      return new AdapterPaintingThumbBinding((FrameLayout) rootView, ivThumb);
    }
    // Turns the numeric id into its resource name for the message, in the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
