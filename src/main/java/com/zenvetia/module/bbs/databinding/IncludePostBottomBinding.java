/*
 * Wraps the inflated action bar of a listed post and exposes its views as fields. The inflate
 * overloads inflate the layout detached, add it to the parent only when asked, and pass the root
 * to bind, which constructs the binding. The constructor looks up each view through require. A
 * layout missing any of these views therefore fails when bound, not when the view is later used.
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
import com.zenvetia.dailystudy.R;

/**
 * Binding for include_post_bottom: the action bar of a post in a list (views, share, comments, likes).
 */
public final class IncludePostBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivThumbsUp;

  @NonNull
  public final LinearLayout layoutComment;

  @NonNull
  public final LinearLayout layoutShare;

  @NonNull
  public final LinearLayout layoutThumbsUp;

  @NonNull
  public final TextView tvBrowse;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvThumbsUp;

  private IncludePostBottomBinding(@NonNull View root) {
    // The root must be a LinearLayout, otherwise the cast throws ClassCastException.
    this.rootView = (LinearLayout) root;
    // Lookups run in this order, so when several ids are missing, the first one in this list is
    // reported.
    this.ivThumbsUp = require(root, R.id.iv_thumbs_up);
    this.layoutComment = require(root, R.id.layout_comment);
    this.layoutShare = require(root, R.id.layout_share);
    this.layoutThumbsUp = require(root, R.id.layout_thumbs_up);
    this.tvBrowse = require(root, R.id.tv_browse);
    this.tvComment = require(root, R.id.tv_comment);
    this.tvThumbsUp = require(root, R.id.tv_thumbs_up);
  }

  /** The view of the id under root; a missing view names its id. */
  @SuppressWarnings("unchecked")
  private static <T extends View> T require(View root, int id) {
    View view = root.findViewById(id);
    if (view == null) {
      // getResourceName turns the numeric id into its package:type/name form for the message.
      throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
    // The cast is unchecked: the assigned field's type decides T. A view of another class
    // therefore throws ClassCastException at the assignment in the constructor.
    return (T) view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePostBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself rather than the parent,
    // while the parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.include_post_bottom, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePostBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePostBottomBinding bind(@NonNull View rootView) {
    return new IncludePostBottomBinding(rootView);
  }
}
