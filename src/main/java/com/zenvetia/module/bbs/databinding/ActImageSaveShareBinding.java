/*
 * Binds the act_image_save_share layout to typed fields: one nested title binding, one ImageView
 * and five TextViews. bind looks up the children one at a time inside a labelled block. On a miss
 * it breaks out with id still holding that child's id, and the code after the block throws naming
 * that resource. Success returns from inside the block, so the throw runs only on a miss.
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
 * View binding for act_image_save_share: a LinearLayout root with i, d, e, f, h, g, c.
 */
public final class ActImageSaveShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutImageSaveShareTitleBinding i;

  @NonNull
  public final ImageView d;

  @NonNull
  public final TextView e;

  @NonNull
  public final TextView f;

  @NonNull
  public final TextView h;

  @NonNull
  public final TextView g;

  @NonNull
  public final TextView c;

  private ActImageSaveShareBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutImageSaveShareTitleBinding i, @NonNull ImageView d, @NonNull TextView e,
      @NonNull TextView f, @NonNull TextView h, @NonNull TextView g, @NonNull TextView c) {
    this.rootView = rootView;
    this.i = i;
    this.d = d;
    this.e = e;
    this.f = f;
    this.h = h;
    this.g = g;
    this.c = c;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActImageSaveShareBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActImageSaveShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.act_image_save_share, parent, false);
    // The root is inflated unattached and then added; attachToParent true with a null parent fails
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActImageSaveShareBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    // Example: if d is missing, i has already matched, so id holds R.id.d and the message ends
    // with d's full resource name.
    missingId: {
      id = R.id.i;
      View i = ViewBindings.findChildViewById(rootView, id);
      if (i == null) {
        break missingId;
      }
      // The i child is wrapped in its nested title binding before the next lookup starts.
      LayoutImageSaveShareTitleBinding binding_i = LayoutImageSaveShareTitleBinding.bind(i);

      id = R.id.d;
      ImageView d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      id = R.id.e;
      TextView e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }

      id = R.id.f;
      TextView f = ViewBindings.findChildViewById(rootView, id);
      if (f == null) {
        break missingId;
      }

      id = R.id.h;
      TextView h = ViewBindings.findChildViewById(rootView, id);
      if (h == null) {
        break missingId;
      }

      id = R.id.g;
      TextView g = ViewBindings.findChildViewById(rootView, id);
      if (g == null) {
        break missingId;
      }

      id = R.id.c;
      // The included title holds a c of its own, found first: the page's own 返回首页 is the root's last child.
      View last = ((ViewGroup) rootView).getChildAt(((ViewGroup) rootView).getChildCount() - 1);
      TextView c = last.getId() == id ? (TextView) last : null;
      if (c == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type throws ClassCastException.
      return new ActImageSaveShareBinding((LinearLayout) rootView, binding_i, d, e, f, h, g, c);
    }
    // getResourceName returns the package:type/entry form of the id kept from the failed step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
