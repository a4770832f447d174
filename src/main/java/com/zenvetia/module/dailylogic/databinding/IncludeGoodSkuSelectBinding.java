/*
 * Declares the abstract data-binding type for include_good_sku_select and its static factory
 * overloads. Every overload resolves to ViewDataBinding's inflateInternal or bind with the layout
 * id and a binding component. When no component is given, the overloads use
 * DataBindingUtil.getDefaultComponent(). The object returned is whatever the data binding
 * machinery creates for that layout id, cast to this type.
 */
package com.zenvetia.module.dailylogic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res2.LayoutIds;

/**
 * Data binding base for include_good_sku_select, which declares no variables. The generated
 * Impl finds the views and holds the setters.
 */
public abstract class IncludeGoodSkuSelectBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable fields the subclass tracks; it is passed to
   * ViewDataBinding unchanged.
   */
  protected IncludeGoodSkuSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static IncludeGoodSkuSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component overload with the default component, so callers never pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeGoodSkuSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaching to root only when attachToRoot is true, and
    // returns the binding created for it.
    return ViewDataBinding.<IncludeGoodSkuSelectBinding>inflateInternal(inflater, LayoutIds.include_good_sku_select, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeGoodSkuSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeGoodSkuSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, with no parent and no attaching, so the result's root is the
    // layout's own view.
    return ViewDataBinding.<IncludeGoodSkuSelectBinding>inflateInternal(inflater, LayoutIds.include_good_sku_select, null, false, component);
  }

  public static IncludeGoodSkuSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeGoodSkuSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from include_good_sku_select; the layout id passed here
    // selects which binding type is created.
    return (IncludeGoodSkuSelectBinding) bind(component, view, LayoutIds.include_good_sku_select);
  }
}
