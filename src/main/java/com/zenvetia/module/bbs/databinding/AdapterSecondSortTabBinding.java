/*
 * Abstract data binding type for the adapter_second_sort_tab layout, with the concrete class
 * produced by the library. Each inflate overload reaches inflateInternal with this layout id, and
 * each bind overload reaches the library's bind lookup for the same id. The overloads without a
 * component argument pass DataBindingUtil's default one.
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
 * Data binding base for adapter_second_sort_tab, which declares no variables. The generated
 * Impl finds the views and holds the setters.
 */
public abstract class AdapterSecondSortTabBinding extends ViewDataBinding {
  protected AdapterSecondSortTabBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // _localFieldCount tells the base class how many observable fields to track; the Impl passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AdapterSecondSortTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSecondSortTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates the layout and returns the binding registered for it, typed by the type
    // argument.
    return ViewDataBinding.<AdapterSecondSortTabBinding>inflateInternal(inflater, LayoutIds.adapter_second_sort_tab, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterSecondSortTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSecondSortTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root stays detached and gets no parent layout params.
    return ViewDataBinding.<AdapterSecondSortTabBinding>inflateInternal(inflater, LayoutIds.adapter_second_sort_tab, null, false, component);
  }

  public static AdapterSecondSortTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterSecondSortTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the class the library picks for this layout id being a subclass of this
    // one.
    return (AdapterSecondSortTabBinding) bind(component, view, LayoutIds.adapter_second_sort_tab);
  }
}
