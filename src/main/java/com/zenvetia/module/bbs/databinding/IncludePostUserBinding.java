/*
 * Gives typed access to the views of a listed post's author row: avatar, nickname, time,
 * membership view and the follow controls. The inflate overloads build the layout without
 * attaching it, add it to the parent when requested and pass the root to bind. bind constructs the
 * binding, whose constructor requires each of the seven views by id and throws on the first one
 * absent.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.zenvetia.calligraphy.ui.bbs.postadapter.UserVipView;
import com.zenvetia.dailystudy.R;

/**
 * Binding for include_post_user: the author row of a post in a list (avatar, name, time, memberships, follow button).
 */
public final class IncludePostUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final LinearLayout layoutFollow;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final UserVipView vipView;

  private IncludePostUserBinding(@NonNull View root) {
    // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
    this.rootView = (ConstraintLayout) root;
    this.ivAvatar = require(root, R.id.iv_avatar);
    this.ivFollow = require(root, R.id.iv_follow);
    // findViewById searches the whole tree under root. ivFollow and tvFollow are therefore found
    // wherever they sit, not only inside layoutFollow.
    this.layoutFollow = require(root, R.id.layout_follow);
    this.tvFollow = require(root, R.id.tv_follow);
    this.tvNickname = require(root, R.id.tv_nickname);
    this.tvTime = require(root, R.id.tv_time);
    this.vipView = require(root, R.id.vip_view);
  }

  /** The view of the id under root; a missing view names its id. */
  @SuppressWarnings("unchecked")
  private static <T extends View> T require(View root, int id) {
    View view = root.findViewById(id);
    if (view == null) {
      // The message names the missing id by its resource name.
      throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
    // The cast is unchecked: a view whose class does not match the field's type throws
    // ClassCastException at the assignment.
    return (T) view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePostUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the row root and the parent only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.include_post_user, parent, false);
    if (attachToParent) {
      // Passing attachToParent true with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePostUserBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout parameters from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePostUserBinding bind(@NonNull View rootView) {
    // A new binding is built and every view is looked up again on each call.
    return new IncludePostUserBinding(rootView);
  }
}
