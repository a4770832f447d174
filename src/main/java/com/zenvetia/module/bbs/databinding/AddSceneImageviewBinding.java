/*
 * Wraps the add_scene_imageview layout, a FrameLayout with a CropImageView and an ImageView, in a
 * holder of final fields. inflate creates the tree and hands its root to bind, which looks up both
 * children before checking either.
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

import com.zenvetia.calligraphy.cropper.CropImageView;
import com.zenvetia.dailystudy.R;

/**
 * View binding for add_scene_imageview: a FrameLayout root with cropView, pictureView.
 */
public final class AddSceneImageviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CropImageView cropView;

  @NonNull
  public final ImageView pictureView;

  private AddSceneImageviewBinding(@NonNull FrameLayout rootView, @NonNull CropImageView cropView,
      @NonNull ImageView pictureView) {
    this.rootView = rootView;
    this.cropView = cropView;
    this.pictureView = pictureView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddSceneImageviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching takes its layout params from parent while
    // returning the layout's own root for bind.
    View root = inflater.inflate(R.layout.add_scene_imageview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddSceneImageviewBinding bind(@NonNull View rootView) {
    CropImageView cropView = ViewBindings.findChildViewById(rootView, R.id.crop_view);
    ImageView pictureView = ViewBindings.findChildViewById(rootView, R.id.picture_view);
    // One check covers both views, so the message names the layout but not which view was absent.
    if (cropView == null || pictureView == null) {
      throw new NullPointerException("Missing required view in add_scene_imageview");
    }
    // The cast requires the layout root to be a FrameLayout.
    return new AddSceneImageviewBinding((FrameLayout) rootView, cropView, pictureView);
  }
}
