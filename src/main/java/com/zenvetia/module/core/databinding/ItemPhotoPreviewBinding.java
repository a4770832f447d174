/*
 * Binds item_photo_preview, a FrameLayout root whose required child is the PhotoView exposed as
 * photoView. inflate builds the tree and calls bind. bind does a single lookup and throws when the
 * view is absent, so photoView is never null in a returned binding.
 */
package com.zenvetia.module.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;

import app.res2.ViewIds;
import coreres.CoreLayouts;

/**
 * View binding for item_photo_preview: a FrameLayout root with photoView.
 */
public final class ItemPhotoPreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PhotoView photoView;

  /**
   * Called only from bind, after the lookup succeeded.
   */
  private ItemPhotoPreviewBinding(@NonNull FrameLayout rootView, @NonNull PhotoView photoView) {
    this.rootView = rootView;
    this.photoView = photoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the root, not the parent, and a non-null parent still provides
    // layout params.
    View root = inflater.inflate(CoreLayouts.item_photo_preview, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoPreviewBinding bind(@NonNull View rootView) {
    // With one lookup there is no labelled block; the id is used directly both here and in the
    // error message.
    PhotoView photoView = ViewBindings.findChildViewById(rootView, ViewIds.photo_view);
    if (photoView == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(ViewIds.photo_view)));
    }
    // A root of any class other than FrameLayout fails this cast.
    return new ItemPhotoPreviewBinding((FrameLayout) rootView, photoView);
  }
}
