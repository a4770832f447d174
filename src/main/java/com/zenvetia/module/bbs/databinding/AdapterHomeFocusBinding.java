/*
 * Binding type for the home focus item. It declares no variables and no view fields. Its inflate
 * and bind overloads all lead to ViewDataBinding with LayoutIds.adapter_home_focus, using the
 * default binding component when the caller supplies none.
 */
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
 * Data binding base for adapter_home_focus, which declares no variables. The generated Impl
 * finds the views and holds the setters.
 */
public abstract class AdapterHomeFocusBinding extends ViewDataBinding {
  /**
   * Only the component, root and local field count reach the base class, since there is nothing
   * else to store.
   */
  protected AdapterHomeFocusBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AdapterHomeFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and passes root and attachToRoot through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterHomeFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterHomeFocusBinding>inflateInternal(inflater, LayoutIds.adapter_home_focus, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterHomeFocusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterHomeFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view tree.
    return ViewDataBinding.<AdapterHomeFocusBinding>inflateInternal(inflater, LayoutIds.adapter_home_focus, null, false, component);
  }

  public static AdapterHomeFocusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterHomeFocusBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from adapter_home_focus and casts the result to this type.
    return (AdapterHomeFocusBinding) bind(component, view, LayoutIds.adapter_home_focus);
  }
}
