/*
 * Gives typed access to layout_send_tip: a LinearLayout root with one ImageView, tipClose. The
 * inflate overloads create the tree and call bind, which looks up tip_close by id and returns a
 * binding holding it, or throws with that id's resource name when it is missing.
 */
package com.zenvetia.module.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvetia.dailystudy.R;

import app.res2.LayoutIds;

/**
 * View binding for layout_send_tip: a LinearLayout root with tipClose.
 */
public final class LayoutSendTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView tipClose;

  private LayoutSendTipBinding(@NonNull LinearLayout rootView, @NonNull ImageView tipClose) {
    this.rootView = rootView;
    this.tipClose = tipClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSendTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSendTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater only borrows parent for layout params; the explicit
    // addView then attaches the root, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(LayoutIds.layout_send_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSendTipBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.tip_close;
      ImageView tipClose = ViewBindings.findChildViewById(rootView, id);
      if (tipClose == null) {
        break missingId;
      }

      // Construction is reached only after tip_close was found, which keeps the non-null tipClose
      // field populated; the root cast fails with ClassCastException if the root is not a
      // LinearLayout.
      return new LayoutSendTipBinding((LinearLayout) rootView, tipClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
