/*
 * Binds the header_painting layout: a root LinearLayout with three TextViews and one placeholder
 * view. inflate builds the tree and defers to bind, which resolves the four children in field
 * order and throws naming the first that is absent, so every public field is non-null once a
 * binding exists.
 */
package com.zenvetia.appblogic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvetia.dailystudy.R;

import app.res2.LayoutIds;

/**
 * Binding for header_painting.
 */
public final class HeaderPaintingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView makePicButton;

  @NonNull
  public final TextView picViewButton;

  @NonNull
  public final View picViewPlaceholder;

  @NonNull
  public final TextView vipButton;

  private HeaderPaintingBinding(@NonNull LinearLayout rootView, @NonNull TextView makePicButton,
      @NonNull TextView picViewButton, @NonNull View picViewPlaceholder,
      @NonNull TextView vipButton) {
    this.rootView = rootView;
    this.makePicButton = makePicButton;
    this.picViewButton = picViewButton;
    this.picViewPlaceholder = picViewPlaceholder;
    this.vipButton = vipButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderPaintingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderPaintingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned View is the header's own root, which is what bind
    // and getRoot expect.
    View root = inflater.inflate(LayoutIds.header_painting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderPaintingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.make_pic_button;
      TextView makePicButton = ViewBindings.findChildViewById(rootView, id);
      if (makePicButton == null) {
        break missingId;
      }

      id = R.id.pic_view_button;
      TextView picViewButton = ViewBindings.findChildViewById(rootView, id);
      if (picViewButton == null) {
        break missingId;
      }

      id = R.id.pic_view_placeholder;
      // pic_view_placeholder is typed as plain View, so any view class in the layout satisfies
      // this lookup; only its absence fails.
      View picViewPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (picViewPlaceholder == null) {
        break missingId;
      }

      id = R.id.vip_button;
      TextView vipButton = ViewBindings.findChildViewById(rootView, id);
      if (vipButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another root type throws ClassCastException here rather
      // than the missing-view error below.
      return new HeaderPaintingBinding((LinearLayout) rootView, makePicButton, picViewButton,
          picViewPlaceholder, vipButton);
    }
    // Builds the message from the resource name of the failed id, looked up through the root
    // view's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
