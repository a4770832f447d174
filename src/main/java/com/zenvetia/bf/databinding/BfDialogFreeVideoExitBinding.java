/*
 * Binds the tips text and two buttons of the bf_dialog_free_video_exit layout to typed fields.
 * Both inflate overloads funnel into bind. bind looks up each child in order and either builds the
 * binding from the found views or throws naming the first missing id.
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
import app.res2.ViewIds;

/**
 * View binding for bf_dialog_free_video_exit: a LinearLayout root with tvTips, btnClose,
 * btnContinue.
 */
public final class BfDialogFreeVideoExitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView btnContinue;

  private BfDialogFreeVideoExitBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTips,
      @NonNull TextView btnClose, @NonNull TextView btnContinue) {
    this.rootView = rootView;
    this.tvTips = tvTips;
    this.btnClose = btnClose;
    this.btnContinue = btnContinue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a detached tree with no parent; the caller is responsible for attaching getRoot.
   */
  @NonNull
  public static BfDialogFreeVideoExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BfDialogFreeVideoExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout's root, which bind
    // casts to LinearLayout. A true attachToParent then needs a non-null parent.
    View root = inflater.inflate(LayoutIds.bf_dialog_free_video_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BfDialogFreeVideoExitBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    // Every failure path breaks out of this block with id unchanged, so the code after it runs
    // only when a lookup failed.
    missingId: {
      id = ViewIds.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The ViewIds.btn_close id is read here as a TextView, so the view found must be one or the
      // assignment throws ClassCastException.
      id = ViewIds.btn_close;
      TextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      TextView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      return new BfDialogFreeVideoExitBinding((LinearLayout) rootView, tvTips, btnClose,
          btnContinue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
