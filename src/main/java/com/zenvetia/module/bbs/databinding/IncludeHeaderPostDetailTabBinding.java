/*
 * Base class for the post detail tab bar binding. It stores the two tab views, holds the viewModel
 * variable and offers the inflate and bind factories. Each non-deprecated factory fills in the
 * library's default component and calls its deprecated twin, which takes the component explicitly.
 * Every factory ends in the data binding library, which returns the generated subclass for this
 * layout id.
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
 * Data binding base for include_header_post_detail_tab with the variable viewModel: the post
 * detail's 评论 / 点赞 tabs. The generated Impl finds the views and holds the setters.
 */
public abstract class IncludeHeaderPostDetailTabBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvTabComment;

  @NonNull
  public final android.widget.TextView tvTabPraise;

  /**
   * The subclass writes this field through setViewModel, which also marks the binding dirty.
   * Assigning the field directly would leave the views unchanged until some other bit triggers a
   * pass.
   */
  @Bindable
  protected com.zenvetia.calligraphy.ui.bbs.postdetail.PostDetailViewModel mViewModel;

  protected IncludeHeaderPostDetailTabBinding(Object _bindingComponent, View _root,
      int _localFieldCount, android.widget.TextView tvTabComment, android.widget.TextView tvTabPraise) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTabComment = tvTabComment;
    this.tvTabPraise = tvTabPraise;
  }

  /**
   * The subclass stores the model, flags it dirty and schedules a rebind. A null model makes both
   * tabs use the unselected colour.
   */
  public abstract void setViewModel(@Nullable com.zenvetia.calligraphy.ui.bbs.postdetail.PostDetailViewModel viewModel);

  @NonNull
  public static IncludeHeaderPostDetailTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, but with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeHeaderPostDetailTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the result is added to root. With false, root only supplies layout
    // parameters.
    return ViewDataBinding.<IncludeHeaderPostDetailTabBinding>inflateInternal(inflater, LayoutIds.include_header_post_detail_tab, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeHeaderPostDetailTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeHeaderPostDetailTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<IncludeHeaderPostDetailTabBinding>inflateInternal(inflater, LayoutIds.include_header_post_detail_tab, null, false, component);
  }

  public static IncludeHeaderPostDetailTabBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeHeaderPostDetailTabBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeHeaderPostDetailTabBinding) bind(component, view, LayoutIds.include_header_post_detail_tab);
  }
}
