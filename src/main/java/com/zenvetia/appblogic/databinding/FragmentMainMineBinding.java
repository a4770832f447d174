/*
 * Holds typed references to the views of the fragment_main_mine layout, so callers can reach them
 * without repeated lookups. The two inflate overloads inflate that layout and pass the result to
 * bind, and bind is the only way an instance is created. bind looks up each required child by id
 * and stops at the first one that is absent, throwing a NullPointerException that names it. A
 * returned binding therefore has every field set, and getRoot gives back the top ConstraintLayout
 * for a fragment or container to display.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import app.res2.LayoutIds;
import app.res2.ViewIds;

/**
 * Every field is final and set once by the private constructor, so a binding stays tied to the
 * single view tree it was built from. Call bind again on a new tree to get fresh references.
 */
public final class FragmentMainMineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView newMessageIcon;

  @NonNull
  public final SimpleDraweeView mineAvatar;

  @NonNull
  public final LinearLayout fansLayout;

  @NonNull
  public final TextView fansValue;

  @NonNull
  public final LinearLayout focusLayout;

  @NonNull
  public final TextView focusValue;

  @NonNull
  public final LinearLayout likeLayout;

  @NonNull
  public final TextView likeValue;

  @NonNull
  public final TextView mineName;

  @NonNull
  public final ImageView mineNameArrow;

  @NonNull
  public final TextView mineNoLogin;

  @NonNull
  public final RecyclerView mineRecyclerView;

  @NonNull
  public final ConstraintLayout mineTopInfo;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMessageCount;

  /**
   * Private so that construction goes through bind, which has already checked that every argument
   * is non-null.
   */
  private FragmentMainMineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView newMessageIcon, @NonNull SimpleDraweeView mineAvatar,
      @NonNull LinearLayout fansLayout, @NonNull TextView fansValue,
      @NonNull LinearLayout focusLayout, @NonNull TextView focusValue,
      @NonNull LinearLayout likeLayout, @NonNull TextView likeValue, @NonNull TextView mineName,
      @NonNull ImageView mineNameArrow, @NonNull TextView mineNoLogin,
      @NonNull RecyclerView mineRecyclerView, @NonNull ConstraintLayout mineTopInfo,
      @NonNull TextView tvMessage, @NonNull TextView tvMessageCount) {
    this.rootView = rootView;
    this.newMessageIcon = newMessageIcon;
    this.mineAvatar = mineAvatar;
    this.fansLayout = fansLayout;
    this.fansValue = fansValue;
    this.focusLayout = focusLayout;
    this.focusValue = focusValue;
    this.likeLayout = likeLayout;
    this.likeValue = likeValue;
    this.mineName = mineName;
    this.mineNameArrow = mineNameArrow;
    this.mineNoLogin = mineNoLogin;
    this.mineRecyclerView = mineRecyclerView;
    this.mineTopInfo = mineTopInfo;
    this.tvMessage = tvMessage;
    this.tvMessageCount = tvMessageCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container. Use the
    // three-argument form when the view will sit in a known ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when attachToParent is set. A non-null parent still supplies
    // layout params, and adding the view by hand below keeps root pointing at the inflated layout
    // rather than at the parent, which inflate returns when it attaches.
    View root = inflater.inflate(LayoutIds.fragment_main_mine, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainMineBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed.
    int id;
    // Each lookup below sets id first and breaks out of the block on null, so reaching the return
    // means all fifteen children were found. The order only decides which id is reported: the
    // first absent one in this sequence wins.
    missingId: {
      id = ViewIds.iv_new_message;
      // findChildViewById returns a generic type that is narrowed to the declared local type. If a
      // view with this id exists but is not an ImageView, a ClassCastException is thrown instead
      // of the missing-view error.
      ImageView newMessageIcon = ViewBindings.findChildViewById(rootView, id);
      if (newMessageIcon == null) {
        break missingId;
      }

      id = ViewIds.mine_avatar;
      SimpleDraweeView mineAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mineAvatar == null) {
        break missingId;
      }

      id = ViewIds.mine_info_fans_llyt;
      LinearLayout fansLayout = ViewBindings.findChildViewById(rootView, id);
      if (fansLayout == null) {
        break missingId;
      }

      id = ViewIds.mine_info_fans_value;
      TextView fansValue = ViewBindings.findChildViewById(rootView, id);
      if (fansValue == null) {
        break missingId;
      }

      id = ViewIds.mine_info_focus_llyt;
      LinearLayout focusLayout = ViewBindings.findChildViewById(rootView, id);
      if (focusLayout == null) {
        break missingId;
      }

      id = ViewIds.mine_info_focus_value;
      TextView focusValue = ViewBindings.findChildViewById(rootView, id);
      if (focusValue == null) {
        break missingId;
      }

      id = ViewIds.mine_info_like_llyt;
      LinearLayout likeLayout = ViewBindings.findChildViewById(rootView, id);
      if (likeLayout == null) {
        break missingId;
      }

      id = ViewIds.mine_info_like_value;
      TextView likeValue = ViewBindings.findChildViewById(rootView, id);
      if (likeValue == null) {
        break missingId;
      }

      id = ViewIds.mine_name;
      TextView mineName = ViewBindings.findChildViewById(rootView, id);
      if (mineName == null) {
        break missingId;
      }

      id = ViewIds.mine_name_arrow;
      ImageView mineNameArrow = ViewBindings.findChildViewById(rootView, id);
      if (mineNameArrow == null) {
        break missingId;
      }

      id = ViewIds.mine_no_login;
      TextView mineNoLogin = ViewBindings.findChildViewById(rootView, id);
      if (mineNoLogin == null) {
        break missingId;
      }

      id = ViewIds.mine_recyclerview;
      RecyclerView mineRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mineRecyclerView == null) {
        break missingId;
      }

      id = ViewIds.mine_top_info;
      ConstraintLayout mineTopInfo = ViewBindings.findChildViewById(rootView, id);
      if (mineTopInfo == null) {
        break missingId;
      }

      id = ViewIds.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = ViewIds.tv_message_count;
      TextView tvMessageCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageCount == null) {
        break missingId;
      }

      // Assumes the view handed to bind is the layout's ConstraintLayout root. Binding some other
      // view throws a ClassCastException even when every id resolves beneath it.
      return new FragmentMainMineBinding((ConstraintLayout) rootView, newMessageIcon, mineAvatar,
          fansLayout, fansValue, focusLayout, focusValue, likeLayout, likeValue, mineName,
          mineNameArrow, mineNoLogin, mineRecyclerView, mineTopInfo, tvMessage, tvMessageCount);
    }
    // Reached only through a break. For example, if iv_new_message is found but mine_avatar is
    // not, id equals ViewIds.mine_avatar here, and the message ends with that id's resource name
    // in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
