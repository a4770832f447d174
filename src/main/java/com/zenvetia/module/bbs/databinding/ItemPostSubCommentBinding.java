/*
 * Abstract data binding for item_post_sub_comment whose static inflate and bind overloads each go
 * through ViewDataBinding with that layout id, so the library creates the concrete subclass. The
 * overloads without a component argument use DataBindingUtil's default component and forward to
 * the deprecated overloads that take one.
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
 * Data binding base for item_post_sub_comment, which declares no variables. The generated Impl
 * finds the views and holds the setters.
 */
public abstract class ItemPostSubCommentBinding extends ViewDataBinding {
  /**
   * _localFieldCount is how many observable fields the base class tracks; the Impl passes zero.
   */
  protected ItemPostSubCommentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemPostSubCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns the app-wide component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostSubCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through, so with true the inflated view is added to root.
    return ViewDataBinding.<ItemPostSubCommentBinding>inflateInternal(inflater, LayoutIds.item_post_sub_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPostSubCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostSubCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach: the view is inflated standalone, with no parent layout params.
    return ViewDataBinding.<ItemPostSubCommentBinding>inflateInternal(inflater, LayoutIds.item_post_sub_comment, null, false, component);
  }

  public static ItemPostSubCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPostSubCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding registered for item_post_sub_comment
    // for this view.
    return (ItemPostSubCommentBinding) bind(component, view, LayoutIds.item_post_sub_comment);
  }
}
