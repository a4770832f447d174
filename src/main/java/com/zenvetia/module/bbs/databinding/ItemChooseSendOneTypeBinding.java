/*
 * Wraps the item_choose_send_one_type layout: an image and a text view inside a ConstraintLayout
 * root. inflateInto inflates it, attaches it only on request and passes the root to bind. bind
 * finds both children by ID and throws with the missing view's resource name if either is absent.
 */
package com.zenvetia.module.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res2.LayoutIds;
import app.res2.ViewIds;

public final class ItemChooseSendOneTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView typeShowImg;

  @NonNull
  public final TextView typeShowText;

  private ItemChooseSendOneTypeBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView typeShowImg, @NonNull TextView typeShowText) {
    this.rootLayout = rootLayout;
    this.typeShowImg = typeShowImg;
    this.typeShowText = typeShowText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemChooseSendOneTypeBinding inflateInto(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToContainer) {
		// Passing the container with attach false gives the root the container's layout params
		// without adding it, and adding is left to the flag below.
		View root = inflater.inflate(LayoutIds.item_choose_send_one_type, container, false);
		if (attachToContainer) {
			container.addView(root);
		}
    return bind(root);
  }

  @NonNull
  public static ItemChooseSendOneTypeBinding bind(@NonNull View rootView) {
    int id;
    // Both lookups share one exit, and id holds whichever ID was being looked up when one returned
    // null.
    missingId: {
      id = ViewIds.type_show_img;
      ImageView typeShowImg = ViewBindings.findChildViewById(rootView, id);
      if (typeShowImg == null) {
        break missingId;
      }

      id = ViewIds.type_show_text;
      TextView typeShowText = ViewBindings.findChildViewById(rootView, id);
      if (typeShowText == null) {
        break missingId;
      }

      return new ItemChooseSendOneTypeBinding((ConstraintLayout) rootView, typeShowImg,
          typeShowText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemChooseSendOneTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate: the root has no container layout params and is not attached.
    return inflateInto(inflater, null, false);
  }
}
