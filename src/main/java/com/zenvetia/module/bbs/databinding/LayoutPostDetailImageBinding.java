/*
 * Gives typed access to an ImageView and a TextView inside a layout whose root is a FrameLayout,
 * so callers don't repeat findViewById. Either inflate overload builds the view tree and hands it
 * to bind. bind looks up each required child by id in a fixed order and throws on the first one it
 * can't find. getRoot returns the top view so the caller can attach or show it.
 */
package com.zenvetia.module.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res2.LayoutIds;
import app.res2.ViewIds;

public final class LayoutPostDetailImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvMakePic;

  private LayoutPostDetailImageBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivPic,
      @NonNull TextView tvMakePic) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.tvMakePic = tvMakePic;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPostDetailImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout params while the returned root
    // stays the inflated view itself; attaching is done separately, and a null parent with
    // attachToParent true fails at addView with a NullPointerException.
    View root = inflater.inflate(LayoutIds.layout_post_detail_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPostDetailImageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = ViewIds.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = ViewIds.tv_make_pic;
      TextView tvMakePic = ViewBindings.findChildViewById(rootView, id);
      if (tvMakePic == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a FrameLayout; any other root type fails
      // here with ClassCastException.
      return new LayoutPostDetailImageBinding((FrameLayout) rootView, ivPic, tvMakePic);
    }
    // id still holds the last id tried, which is the one that was not found, and getResourceName
    // turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }


  @NonNull
  public static LayoutPostDetailImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no LayoutParams from a container until someone adds
    // it.
    return inflate(inflater, null, false);
  }
}
