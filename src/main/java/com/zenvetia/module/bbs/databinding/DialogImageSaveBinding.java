/*
 * Wraps the dialog_image_save layout, a LinearLayout with a close ImageView and two TextViews for
 * hd and fhd, in a holder of final fields. inflate builds the tree and passes its root to bind.
 * bind looks up the three children in the order close, hd, fhd and throws at the first one
 * missing.
 */
package com.zenvetia.module.bbs.databinding;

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

import com.zenvetia.dailystudy.R;

import app.res2.LayoutIds;

/**
 * View binding for dialog_image_save: a LinearLayout root with closeButton, hdButton,
 * fhdButton.
 */
public final class DialogImageSaveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView hdButton;

  @NonNull
  public final TextView fhdButton;

  private DialogImageSaveBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeButton,
      @NonNull TextView hdButton, @NonNull TextView fhdButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.hdButton = hdButton;
    this.fhdButton = fhdButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImageSaveBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root stays detached and gets no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImageSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the call return the layout's own root for bind; adding it
    // to parent is done separately.
    View root = inflater.inflate(LayoutIds.dialog_image_save, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImageSaveBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // Reached only once closeButton exists; id now names the hd view for the message if that
      // view is absent.
      id = R.id.hd_button;
      TextView hdButton = ViewBindings.findChildViewById(rootView, id);
      if (hdButton == null) {
        break missingId;
      }

      id = R.id.fhd_button;
      TextView fhdButton = ViewBindings.findChildViewById(rootView, id);
      if (fhdButton == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast.
      return new DialogImageSaveBinding((LinearLayout) rootView, closeButton, hdButton, fhdButton);
    }
    // Example: with close and hd found but no fhd view, id is R.id.fhd_button here and its
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
