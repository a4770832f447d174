/*
 * Binds the three buttons of the bf_dialog_share_course layout to typed TextView fields. inflate
 * creates the tree and hands its root to bind. bind looks up the buttons in order and builds the
 * binding, or throws with the resource name of the first one it cannot find.
 */
package com.zenvetia.bf.databinding;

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
 * View binding for bf_dialog_share_course: a LinearLayout root with btnWechat, btnPoster,
 * btnShareCancel.
 */
public final class BfDialogShareCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnWechat;

  @NonNull
  public final TextView btnPoster;

  @NonNull
  public final TextView btnShareCancel;

  private BfDialogShareCourseBinding(@NonNull LinearLayout rootView, @NonNull TextView btnWechat,
      @NonNull TextView btnPoster, @NonNull TextView btnShareCancel) {
    this.rootView = rootView;
    this.btnWechat = btnWechat;
    this.btnPoster = btnPoster;
    this.btnShareCancel = btnShareCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Builds the tree without a parent, so no container supplies layout parameters and nothing is
   * attached.
   */
  @NonNull
  public static BfDialogShareCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BfDialogShareCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's root, not the parent, goes to bind. attachToParent
    // true needs a non-null parent for addView.
    View root = inflater.inflate(LayoutIds.bf_dialog_share_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout containing btn_wechat, btn_poster and btn_share_cancel; the
   * cast happens only after all three are found.
   */
  @NonNull
  public static BfDialogShareCourseBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.btn_wechat;
      TextView btnWechat = ViewBindings.findChildViewById(rootView, id);
      if (btnWechat == null) {
        break missingId;
      }

      id = R.id.btn_poster;
      TextView btnPoster = ViewBindings.findChildViewById(rootView, id);
      if (btnPoster == null) {
        break missingId;
      }

      id = R.id.btn_share_cancel;
      TextView btnShareCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnShareCancel == null) {
        break missingId;
      }

      return new BfDialogShareCourseBinding((LinearLayout) rootView, btnWechat, btnPoster,
          btnShareCancel);
    }
    // Only a break reaches this line, so id always names a lookup that returned null;
    // getResourceName renders it as package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
