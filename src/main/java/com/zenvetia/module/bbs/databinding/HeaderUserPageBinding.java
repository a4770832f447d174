/*
 * Declares the binding type for the user page header. It keeps the follow button, avatar, vip
 * layout, name and three count texts from the layout, plus one bindable variable, the profile view
 * object. Instances come from inflate or bind using the default component. setViewObject is
 * abstract, so a concrete subclass stores the value into mViewObject and schedules a rebind, while
 * getViewObject reads that field.
 */
package com.zenvetia.module.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.res2.LayoutIds;

/**
 * Data binding base for header_user_page with the variable viewObject: a user's name, counts and follow button.
 */
public abstract class HeaderUserPageBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnFollow;

  @NonNull
  public final android.widget.ImageView ivAvatar;

  /**
   * A custom view type rather than an include, so it is held directly as a view.
   */
  @NonNull
  public final com.zenvetia.calligraphy.ui.bbs.postadapter.UserVipView vipLayout;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvFollowingNum;

  @NonNull
  public final android.widget.TextView tvFansNum;

  @NonNull
  public final android.widget.TextView tvPraiseNum;

  /**
   * null until setViewObject is called.
   */
  @Bindable
  protected com.zenvetia.calligraphy.ui.bbs.user.UserPageProfileViewObject mViewObject;

  protected HeaderUserPageBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnFollow, android.widget.ImageView ivAvatar, com.zenvetia.calligraphy.ui.bbs.postadapter.UserVipView vipLayout, android.widget.TextView tvName, android.widget.TextView tvFollowingNum, android.widget.TextView tvFansNum, android.widget.TextView tvPraiseNum) {
    // _localFieldCount tells the base how many observable fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFollow = btnFollow;
    this.ivAvatar = ivAvatar;
    this.vipLayout = vipLayout;
    this.tvName = tvName;
    this.tvFollowingNum = tvFollowingNum;
    this.tvFansNum = tvFansNum;
    this.tvPraiseNum = tvPraiseNum;
  }

  public abstract void setViewObject(@Nullable com.zenvetia.calligraphy.ui.bbs.user.UserPageProfileViewObject viewObject);

  @Nullable
  public com.zenvetia.calligraphy.ui.bbs.user.UserPageProfileViewObject getViewObject() {
    return mViewObject;
  }

  @NonNull
  public static HeaderUserPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root receives the view only when attachToRoot is true; otherwise it only supplies layout
    // parameters.
    return ViewDataBinding.<HeaderUserPageBinding>inflateInternal(inflater, LayoutIds.header_user_page, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HeaderUserPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent, so the view is detached.
    return ViewDataBinding.<HeaderUserPageBinding>inflateInternal(inflater, LayoutIds.header_user_page, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static HeaderUserPageBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from header_user_page.
    return (HeaderUserPageBinding) bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.header_user_page);
  }
}
