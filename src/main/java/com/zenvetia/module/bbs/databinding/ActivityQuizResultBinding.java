/*
 * Abstract binding for the quiz result layout, with no views or variables of its own; it forwards
 * construction to ViewDataBinding and offers static factories. Each factory ends in
 * inflateInternal or bind with the activity_quiz_result id. The overloads without a component
 * first fetch DataBindingUtil's default one.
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
 * Data binding base for activity_quiz_result, which declares no variables. The generated Impl
 * finds the views and holds the setters.
 */
public abstract class ActivityQuizResultBinding extends ViewDataBinding {
  /**
   * _localFieldCount goes to the base unchanged; the concrete subclass passes 0.
   */
  protected ActivityQuizResultBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityQuizResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuizResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQuizResultBinding>inflateInternal(inflater, LayoutIds.activity_quiz_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQuizResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuizResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root.
    return ViewDataBinding.<ActivityQuizResultBinding>inflateInternal(inflater, LayoutIds.activity_quiz_result, null, false, component);
  }

  public static ActivityQuizResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuizResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding created for the view; the cast narrows it to this type.
    return (ActivityQuizResultBinding) bind(component, view, LayoutIds.activity_quiz_result);
  }
}
