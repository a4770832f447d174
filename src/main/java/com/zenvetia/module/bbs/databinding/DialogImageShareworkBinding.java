/*
 * Wraps the inflated sharework dialog layout so callers reach its close image, list and next text
 * without doing their own lookups. Both inflate overloads end in bind, which checks the three
 * children in a fixed order. It builds the holder only when all three exist; otherwise it throws,
 * naming the first absent id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res2.LayoutIds;
import app.res2.ViewIds;

/**
 * View binding for dialog_image_sharework: a LinearLayout root with shareworkClose,
 * shareworkList, shareworkNext.
 */
public final class DialogImageShareworkBinding implements ViewBinding {
  /**
   * The root, typed as a LinearLayout because bind casts the root to that type; a layout whose top
   * view is another class fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView shareworkClose;

  @NonNull
  public final RecyclerView shareworkList;

  @NonNull
  public final TextView shareworkNext;

  private DialogImageShareworkBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView shareworkClose, @NonNull RecyclerView shareworkList,
      @NonNull TextView shareworkNext) {
    this.rootView = rootView;
    this.shareworkClose = shareworkClose;
    this.shareworkList = shareworkList;
    this.shareworkNext = shareworkNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static DialogImageShareworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImageShareworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. The parent, when given, only supplies layout params, and
    // attaching is left to the explicit addView below.
    View root = inflater.inflate(LayoutIds.dialog_image_sharework, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImageShareworkBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = ViewIds.sharework_close;
      ImageView shareworkClose = ViewBindings.findChildViewById(rootView, id);
      if (shareworkClose == null) {
        break missingId;
      }

      id = ViewIds.sharework_list;
      RecyclerView shareworkList = ViewBindings.findChildViewById(rootView, id);
      if (shareworkList == null) {
        break missingId;
      }

      id = ViewIds.sharework_next;
      TextView shareworkNext = ViewBindings.findChildViewById(rootView, id);
      if (shareworkNext == null) {
        break missingId;
      }

      return new DialogImageShareworkBinding((LinearLayout) rootView, shareworkClose, shareworkList,
          shareworkNext);
    }
    // Reached only through a break, so id still holds the id whose lookup returned null. For
    // example, with close and list present but next absent, the message names sharework_next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
