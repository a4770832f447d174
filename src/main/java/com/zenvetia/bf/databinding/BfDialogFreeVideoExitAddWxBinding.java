/*
 * Binds the three required children of the bf_dialog_free_video_exit_add_wx layout to typed
 * fields. inflate creates the tree detached, optionally adds it to a parent, then calls bind. bind
 * checks each child in order and either builds the immutable binding or throws naming the first
 * absent id.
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

import com.zenvetia.dailystudy.R;

import app.res2.LayoutIds;
import app.res2.ViewIds;

/**
 * View binding for bf_dialog_free_video_exit_add_wx: a LinearLayout root with btnClose,
 * tvWechat, btnAddWechat.
 */
public final class BfDialogFreeVideoExitAddWxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView tvWechat;

  @NonNull
  public final TextView btnAddWechat;

  private BfDialogFreeVideoExitAddWxBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnClose, @NonNull TextView tvWechat, @NonNull TextView btnAddWechat) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.tvWechat = tvWechat;
    this.btnAddWechat = btnAddWechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the tree unattached with no parent for layout parameters; the caller adds getRoot where
   * needed.
   */
  @NonNull
  public static BfDialogFreeVideoExitAddWxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BfDialogFreeVideoExitAddWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the root of this layout, not the parent. A
    // true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(LayoutIds.bf_dialog_free_video_exit_add_wx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout holding all three ids, since it is cast when the binding is
   * built.
   */
  @NonNull
  public static BfDialogFreeVideoExitAddWxBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      // The view under ViewIds.btn_close must be an ImageView here; a view of another class under
      // that id makes the assignment throw ClassCastException.
      id = ViewIds.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = ViewIds.tv_wechat;
      TextView tvWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvWechat == null) {
        break missingId;
      }

      id = R.id.btn_add_wechat;
      TextView btnAddWechat = ViewBindings.findChildViewById(rootView, id);
      if (btnAddWechat == null) {
        break missingId;
      }

      return new BfDialogFreeVideoExitAddWxBinding((LinearLayout) rootView, btnClose, tvWechat,
          btnAddWechat);
    }
    // Reached only through a break, with id naming the failed lookup. If only btn_add_wechat is
    // absent, the message ends with that resource's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
