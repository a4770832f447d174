/*
 * Gives typed access to a Fresco SimpleDraweeView and an ImageView inside a
 * ConstraintLayout-rooted layout. Callers either inflate the layout, which then calls bind, or
 * call bind on a view tree they already hold. bind checks the two children in order and throws an
 * exception naming the first id that is absent.
 */
package com.zenvetia.module.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import app.res2.LayoutIds;
import app.res2.ViewIds;

public final class PictureFrameItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView picFrame;

  @NonNull
  public final ImageView vipIcon;

  private PictureFrameItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView picFrame, @NonNull ImageView vipIcon) {
    this.rootView = rootView;
    this.picFrame = picFrame;
    this.vipIcon = vipIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PictureFrameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the root's XML layout attributes can be turned into LayoutParams;
    // it is attached below only when attachToParent is true.
    View root = inflater.inflate(LayoutIds.picture_frame_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureFrameItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // Order matters for error reporting: if both children are absent, pic_frame is the id named
      // in the exception because it is checked first.
      id = ViewIds.pic_frame;
      SimpleDraweeView picFrame = ViewBindings.findChildViewById(rootView, id);
      if (picFrame == null) {
        break missingId;
      }

      id = ViewIds.vip_icon;
      ImageView vipIcon = ViewBindings.findChildViewById(rootView, id);
      if (vipIcon == null) {
        break missingId;
      }

      // Succeeds only when the inflated root is a ConstraintLayout; otherwise a ClassCastException
      // is thrown here.
      return new PictureFrameItemBinding((ConstraintLayout) rootView, picFrame, vipIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }


  @NonNull
  public static PictureFrameItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no LayoutParams are generated for the root, so width and height set in
    // the layout take effect only once a container adds it.
    return inflate(inflater, null, false);
  }
}
