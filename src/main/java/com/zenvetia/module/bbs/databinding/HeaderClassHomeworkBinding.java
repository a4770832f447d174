/*
 * Declares the binding type for the class homework header layout, which has no variables or views
 * found by id. inflate and bind hand the layout id to the data binding library and cast the
 * result, either with the default component or one supplied by the caller.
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
 * Data binding base for header_class_homework, which declares no variables. The generated Impl
 * finds the views and holds the setters.
 */
public abstract class HeaderClassHomeworkBinding extends ViewDataBinding {
  protected HeaderClassHomeworkBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static HeaderClassHomeworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderClassHomeworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is attached to root only when attachToRoot is true; otherwise root just provides
    // layout parameters.
    return ViewDataBinding.<HeaderClassHomeworkBinding>inflateInternal(inflater, LayoutIds.header_class_homework, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderClassHomeworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderClassHomeworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view is detached.
    return ViewDataBinding.<HeaderClassHomeworkBinding>inflateInternal(inflater, LayoutIds.header_class_homework, null, false, component);
  }

  public static HeaderClassHomeworkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderClassHomeworkBinding bind(@NonNull View view, @Nullable Object component) {
    // The library chooses the binding by layout id, and the cast expects this type back.
    return (HeaderClassHomeworkBinding) bind(component, view, LayoutIds.header_class_homework);
  }
}
