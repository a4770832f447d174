/*
 * Gives typed access to the six child views of an inflated include_livestream_warn layout: text
 * views, an ImageView and a SimpleDraweeView. inflate builds the tree detached and optionally adds
 * it to parent before handing it to bind. bind resolves the ids in a fixed sequence, from bt_join
 * to tv_warn_title, and throws as soon as one is missing, so a binding is never built with a null
 * field.
 */
package com.zenvetia.appblogic.databinding;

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

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.dailystudy.R;

import app.res2.LayoutIds;

/**
 * Binding for include_livestream_warn.
 */
public final class IncludeLivestreamWarnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btJoin;

  @NonNull
  public final SimpleDraweeView iv;

  @NonNull
  public final ImageView ivWarnClose;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWarnTitle;

  /**
   * Only bind calls this, after all six lookups succeeded; the fields are final, so they keep
   * pointing at these views for the binding's lifetime.
   */
  private IncludeLivestreamWarnBinding(@NonNull LinearLayout rootView, @NonNull TextView btJoin,
      @NonNull SimpleDraweeView iv, @NonNull ImageView ivWarnClose, @NonNull TextView tvState,
      @NonNull TextView tvTime, @NonNull TextView tvWarnTitle) {
    this.rootView = rootView;
    this.btJoin = btJoin;
    this.iv = iv;
    this.ivWarnClose = ivWarnClose;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.tvWarnTitle = tvWarnTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLivestreamWarnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLivestreamWarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.include_livestream_warn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLivestreamWarnBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so the code after it can read which lookup failed;
    // each step overwrites it just before searching.
    int id;
    missingId: {
      id = R.id.bt_join;
      TextView btJoin = ViewBindings.findChildViewById(rootView, id);
      if (btJoin == null) {
        break missingId;
      }

      id = R.id.iv;
      SimpleDraweeView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_warn_close;
      ImageView ivWarnClose = ViewBindings.findChildViewById(rootView, id);
      if (ivWarnClose == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_warn_title;
      TextView tvWarnTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWarnTitle == null) {
        break missingId;
      }

      return new IncludeLivestreamWarnBinding((LinearLayout) rootView, btJoin, iv, ivWarnClose,
          tvState, tvTime, tvWarnTitle);
    }
    // Lookups stop at the first failure: if bt_join and iv exist but iv_warn_close does not,
    // tv_state and later ids are never searched, and the message names iv_warn_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
