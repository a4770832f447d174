/*
 * Binds the children of the bf_dialog_video_add_teacher layout to typed fields. bind checks three
 * required children in order and throws naming the first missing one. The constructor then looks
 * up a fourth child, ivTeacherWx, on its own with findViewById, outside that check.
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
 * View binding for bf_dialog_video_add_teacher: a LinearLayout root with ivClose,
 * tvTeacherWechat, tvAddWechat.
 */
public final class BfDialogVideoAddTeacherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvTeacherWechat;

  @NonNull
  public final TextView tvAddWechat;

  /**
   * Filled in the constructor from R.id.iv_teacher_wx rather than by bind, so its absence raises
   * no missing-view exception.
   */
  @NonNull
  public final ImageView ivTeacherWx;

  private BfDialogVideoAddTeacherBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvTeacherWechat, @NonNull TextView tvAddWechat) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvTeacherWechat = tvTeacherWechat;
    this.tvAddWechat = tvAddWechat;
    this.ivTeacherWx = rootView.findViewById(R.id.iv_teacher_wx);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree with no parent; the caller attaches getRoot itself.
   */
  @NonNull
  public static BfDialogVideoAddTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BfDialogVideoAddTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root reaches bind. A true attachToParent then
    // requires a non-null parent.
    View root = inflater.inflate(LayoutIds.bf_dialog_video_add_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout holding iv_close, tv_teacher_wechat and tv_add_wechat, or this
   * throws.
   */
  @NonNull
  public static BfDialogVideoAddTeacherBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      // If iv_close is missing, the block breaks at once with id equal to ViewIds.iv_close, and
      // the other two are never searched.
      id = ViewIds.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_teacher_wechat;
      TextView tvTeacherWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherWechat == null) {
        break missingId;
      }

      id = R.id.tv_add_wechat;
      TextView tvAddWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvAddWechat == null) {
        break missingId;
      }

      return new BfDialogVideoAddTeacherBinding((LinearLayout) rootView, ivClose, tvTeacherWechat,
          tvAddWechat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
