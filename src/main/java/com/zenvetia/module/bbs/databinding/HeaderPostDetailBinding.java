/*
 * Declares the binding type for the post detail header. It holds the ad view, the title text and
 * three nested include bindings for content, tab and user, plus two bindable variables, the post
 * and its view model. Callers create it through inflate or bind, which always use the library's
 * default component. The setters stay abstract for a concrete subclass, which stores into mPost
 * and mViewModel and schedules a rebind, while the getters read those fields.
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
 * Data binding base for header_post_detail with the variables post, viewModel: the head of a post detail above its comments.
 */
public abstract class HeaderPostDetailBinding extends ViewDataBinding {
  @NonNull
  public final com.zenvetia.calligraphy.ui.bbs.advertise.ADView advertiseView;

  /**
   * Each include is held as its own binding object, so its views are reached through it rather
   * than directly here.
   */
  @NonNull
  public final IncludeHeaderPostDetailContentBinding includeContent;

  @NonNull
  public final IncludeHeaderPostDetailTabBinding includeTab;

  @NonNull
  public final IncludeHeaderPostDetailUserBinding includeUser;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * null until setPost is called.
   */
  @Bindable
  protected com.zenvetia.calligraphy.ui.bbs.postdetail.PostAbstract mPost;

  @Bindable
  protected com.zenvetia.calligraphy.ui.bbs.postdetail.PostDetailViewModel mViewModel;

  /**
   * The fields are final, so each is assigned exactly once, here.
   */
  protected HeaderPostDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, com.zenvetia.calligraphy.ui.bbs.advertise.ADView advertiseView, IncludeHeaderPostDetailContentBinding includeContent, IncludeHeaderPostDetailTabBinding includeTab, IncludeHeaderPostDetailUserBinding includeUser, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.advertiseView = advertiseView;
    this.includeContent = includeContent;
    this.includeTab = includeTab;
    this.includeUser = includeUser;
    this.tvTitle = tvTitle;
  }

  public abstract void setPost(@Nullable com.zenvetia.calligraphy.ui.bbs.postdetail.PostAbstract post);

  @Nullable
  public com.zenvetia.calligraphy.ui.bbs.postdetail.PostAbstract getPost() {
    return mPost;
  }

  public abstract void setViewModel(@Nullable com.zenvetia.calligraphy.ui.bbs.postdetail.PostDetailViewModel viewModel);

  @Nullable
  public com.zenvetia.calligraphy.ui.bbs.postdetail.PostDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HeaderPostDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // No overload here takes a component; every entry point uses the default one.
    return ViewDataBinding.<HeaderPostDetailBinding>inflateInternal(inflater, LayoutIds.header_post_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HeaderPostDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<HeaderPostDetailBinding>inflateInternal(inflater, LayoutIds.header_post_detail, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static HeaderPostDetailBinding bind(@NonNull View view) {
    // The cast relies on the library returning a binding for header_post_detail.
    return (HeaderPostDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.header_post_detail);
  }
}
