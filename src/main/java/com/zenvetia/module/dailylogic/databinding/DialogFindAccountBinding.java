/*
 * Gives typed access to the find-account dialog layout: a LinearLayout root with two buttons and a
 * tips text. inflate produces the view tree and hands it to bind, which resolves btn_down, btn_top
 * and tv_tips in that order. If all three exist, the private constructor stores them in final
 * fields. Otherwise the method throws before any binding object is created.
 */
package com.zenvetia.module.dailylogic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import od.IdRes;
import app.res2.LayoutIds;

public final class DialogFindAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final Button downButton;

  @NonNull
  public final Button topButton;

  @NonNull
  public final TextView tipsText;

  private DialogFindAccountBinding(@NonNull LinearLayout root, @NonNull Button downButton,
      @NonNull Button topButton, @NonNull TextView tipsText) {
    this.root = root;
    this.downButton = downButton;
    this.topButton = topButton;
    this.tipsText = tipsText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogFindAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFindAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent may be null and the returned root is left detached for the
    // caller to place.
    View root = inflater.inflate(LayoutIds.dialog_find_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFindAccountBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Each assignment to id must come before its lookup, because the exception after the block
      // relies on id naming whichever lookup broke out.
      id = IdRes.btn_down;
      Button downButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (downButton == null) {
        break missingId;
      }

      id = IdRes.btn_top;
      Button topButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (topButton == null) {
        break missingId;
      }

      id = IdRes.tv_tips;
      TextView tipsText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tipsText == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout assumes the layout's root is a LinearLayout; any other
      // root type throws ClassCastException here.
      return new DialogFindAccountBinding((LinearLayout) rootView, downButton, topButton,
          tipsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
