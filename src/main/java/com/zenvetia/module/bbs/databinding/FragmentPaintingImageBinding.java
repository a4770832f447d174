/*
 * Binds fragment_painting_image, a FrameLayout root with a single PhotoView found by
 * ViewIds.photo_view. Only the three-argument inflate is offered. bind checks the one child
 * directly and throws with its resource name if it is absent.
 */
package com.zenvetia.module.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.zenvetia.dailystudy.R;

import app.res2.ViewIds;

/**
 * View binding for fragment_painting_image: a FrameLayout root with photoView.
 */
public final class FragmentPaintingImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PhotoView photoView;

  /**
   * Private; bind is the only place instances are made.
   */
  private FragmentPaintingImageBinding(@NonNull FrameLayout rootView, @NonNull PhotoView photoView) {
    this.rootView = rootView;
    this.photoView = photoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaintingImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id comes from R.layout here, while the child id comes from ViewIds. Attach is
    // left false so the FrameLayout root is returned.
    View root = inflater.inflate(R.layout.fragment_painting_image, parent, false);
    // parent is dereferenced, so it must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaintingImageBinding bind(@NonNull View rootView) {
    PhotoView photoView = ViewBindings.findChildViewById(rootView, ViewIds.photo_view);
    // A missing photo_view throws before any cast of the root is tried.
    if (photoView == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(ViewIds.photo_view)));
    }
    // Reached only with a non-null photoView; the root must be a FrameLayout for the cast.
    return new FragmentPaintingImageBinding((FrameLayout) rootView, photoView);
  }
}
