/*
 * Abstract data binding for item_home_prime_topic whose static inflate and bind overloads are the
 * entry points. Each one goes through ViewDataBinding with the layout id, so the data binding
 * library creates the concrete subclass. The overloads without a component argument fill in
 * DataBindingUtil's default component and forward to the deprecated overloads that take one.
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
 * Data binding base for item_home_prime_topic, which declares no variables. The generated Impl
 * finds the views and holds the setters.
 */
public abstract class ItemHomePrimeTopicBinding extends ViewDataBinding {
  /**
   * _localFieldCount tells the base class how many observable fields the binding tracks; the Impl
   * passes zero.
   */
  protected ItemHomePrimeTopicBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemHomePrimeTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever component was set app-wide, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomePrimeTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is handed to the library unchanged, so with true the inflated view is added to
    // root.
    return ViewDataBinding.<ItemHomePrimeTopicBinding>inflateInternal(inflater, LayoutIds.item_home_prime_topic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomePrimeTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomePrimeTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach: the view is inflated standalone, with no parent layout params.
    return ViewDataBinding.<ItemHomePrimeTopicBinding>inflateInternal(inflater, LayoutIds.item_home_prime_topic, null, false, component);
  }

  public static ItemHomePrimeTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomePrimeTopicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding registered for item_home_prime_topic
    // for this view.
    return (ItemHomePrimeTopicBinding) bind(component, view, LayoutIds.item_home_prime_topic);
  }
}
