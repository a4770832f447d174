package com.zenvetia.module.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res2.LayoutIds;

/**
 * Data binding base for include_header_post_detail_tab, which declares no variables. The
 * generated Impl finds the views and holds the setters.
 */
public abstract class IncludeHeaderPostDetailTabBinding extends ViewDataBinding {
  protected IncludeHeaderPostDetailTabBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static IncludeHeaderPostDetailTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeHeaderPostDetailTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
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
    return ViewDataBinding.<IncludeHeaderPostDetailTabBinding>inflateInternal(inflater, LayoutIds.include_header_post_detail_tab, null, false, component);
  }

  public static IncludeHeaderPostDetailTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeHeaderPostDetailTabBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeHeaderPostDetailTabBinding) bind(component, view, LayoutIds.include_header_post_detail_tab);
  }
}
