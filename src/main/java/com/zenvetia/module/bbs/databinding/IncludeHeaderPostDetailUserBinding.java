/*
 * Base class for the post detail author row binding. It stores the follow button, avatar, nickname
 * and info views, and provides the inflate and bind factories. The factories pass the default
 * component to the data binding library, which builds the generated subclass for this layout and
 * returns it as this type. The subclass supplies the views to the constructor.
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
 * Data binding base for include_header_post_detail_user: the author row of a post detail.
 */
public abstract class IncludeHeaderPostDetailUserBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnFollow;

  @NonNull
  public final android.widget.ImageView ivAvatar;

  @NonNull
  public final android.widget.TextView tvNickname;

  @NonNull
  public final android.view.View userInfoView;

  /**
   * The views arrive already looked up. The local field count sizes the base class's observation
   * slots.
   */
  protected IncludeHeaderPostDetailUserBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnFollow, android.widget.ImageView ivAvatar, android.widget.TextView tvNickname, android.view.View userInfoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFollow = btnFollow;
    this.ivAvatar = ivAvatar;
    this.tvNickname = tvNickname;
    this.userInfoView = userInfoView;
  }

  @NonNull
  public static IncludeHeaderPostDetailUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated row is added to root. When it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<IncludeHeaderPostDetailUserBinding>inflateInternal(inflater, LayoutIds.include_header_post_detail_user, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeHeaderPostDetailUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout parameters are applied.
    return ViewDataBinding.<IncludeHeaderPostDetailUserBinding>inflateInternal(inflater, LayoutIds.include_header_post_detail_user, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static IncludeHeaderPostDetailUserBinding bind(@NonNull View view) {
    // The view passed in must be the root of this layout.
    return (IncludeHeaderPostDetailUserBinding) bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.include_header_post_detail_user);
  }
}
