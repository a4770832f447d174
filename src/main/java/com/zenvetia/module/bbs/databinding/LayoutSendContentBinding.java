/*
 * Gives typed access to layout_send_content: a LinearLayout root with the TextViews text1 and
 * text. The inflate overloads create the tree and pass the root to bind, which resolves text1 and
 * then text and builds the binding only when both exist; otherwise it throws naming the first id
 * it could not find.
 */
package com.zenvetia.module.bbs.databinding;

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
import app.res2.ViewIds;

/**
 * View binding for layout_send_content: a LinearLayout root with text1, text.
 */
public final class LayoutSendContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text;

  private LayoutSendContentBinding(@NonNull LinearLayout rootView, @NonNull TextView text1,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.text1 = text1;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSendContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSendContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets matching layout params; attaching is done only by the
    // addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.layout_send_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSendContentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      // This id is read from ViewIds while text1 comes from R.id, so the two children are resolved
      // through different id classes. If text1 is present and this child is absent, the message
      // carries the resource name of ViewIds.text.
      id = ViewIds.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new LayoutSendContentBinding((LinearLayout) rootView, text1, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
