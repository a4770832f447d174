/*
 * Holds typed references to the close button, cover image and play-state image of an inflated
 * include_muse_floating_window layout. inflate produces a detached tree, attaches it only on
 * request, and passes it to bind. bind looks up iv_close, iv_cover and iv_play_state in order and
 * throws a NullPointerException naming the first one not found.
 */
package com.zenvetia.appblogic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.dailystudy.R;

import app.res2.LayoutIds;

/**
 * Binding for include_muse_floating_window.
 */
public final class IncludeMuseFloatingWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final SimpleDraweeView ivCover;

  @NonNull
  public final ImageView ivPlayState;

  private IncludeMuseFloatingWindowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull SimpleDraweeView ivCover,
      @NonNull ImageView ivPlayState) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivCover = ivCover;
    this.ivPlayState = ivPlayState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind cast and stored; it is the same view inflate adds to
    // parent when attaching.
    return rootView;
  }

  @NonNull
  public static IncludeMuseFloatingWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMuseFloatingWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.include_muse_floating_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMuseFloatingWindowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      // The cover is a SimpleDraweeView, so the view under iv_cover must be that type or a
      // subtype, or the assignment throws ClassCastException.
      SimpleDraweeView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_play_state;
      ImageView ivPlayState = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayState == null) {
        break missingId;
      }

      return new IncludeMuseFloatingWindowBinding((LinearLayout) rootView, ivClose, ivCover,
          ivPlayState);
    }
    // Runs only when a break left the block; id then holds the first missing id, for example
    // iv_play_state if the first two were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
