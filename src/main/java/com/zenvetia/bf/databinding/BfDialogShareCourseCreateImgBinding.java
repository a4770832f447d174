/*
 * Binds the close icon, share image and save button of the bf_dialog_share_course_create_img
 * layout to typed fields. inflate builds the tree and calls bind. bind finds the three children in
 * order and hands them, with the root, to the private constructor, or throws with the first
 * missing id if any lookup fails.
 */
package com.zenvetia.bf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.dailystudy.R;

import app.res2.LayoutIds;

/**
 * View binding for bf_dialog_share_course_create_img: a LinearLayout root with close,
 * shareImage, save.
 */
public final class BfDialogShareCourseCreateImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final SimpleDraweeView shareImage;

  @NonNull
  public final TextView save;

  private BfDialogShareCourseCreateImgBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView close, @NonNull SimpleDraweeView shareImage, @NonNull TextView save) {
    this.rootView = rootView;
    this.close = close;
    this.shareImage = shareImage;
    this.save = save;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Detached variant: no parent, and nothing is attached.
   */
  @NonNull
  public static BfDialogShareCourseCreateImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BfDialogShareCourseCreateImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so the returned view is this layout's root, which bind casts to
    // LinearLayout. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(LayoutIds.bf_dialog_share_course_create_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout with all three ids present beneath it.
   */
  @NonNull
  public static BfDialogShareCourseCreateImgBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // The view under share_image must be a SimpleDraweeView, the Fresco image view, or assigning
      // it throws ClassCastException.
      id = R.id.share_image;
      SimpleDraweeView shareImage = ViewBindings.findChildViewById(rootView, id);
      if (shareImage == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      return new BfDialogShareCourseCreateImgBinding((LinearLayout) rootView, close, shareImage,
          save);
    }
    // Runs only after a break. With share_image absent, id is R.id.share_image and the message
    // carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
