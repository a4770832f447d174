/*
 * Declares the binding type for the topic rule layout, which exposes no views or variables of its
 * own. The static inflate and bind overloads route the layout id to the data binding library, with
 * either the default component or one given by the caller.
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
 * Data binding base for fragment_topic_rule, which declares no variables. The generated Impl
 * finds the views and holds the setters.
 */
public abstract class FragmentTopicRuleBinding extends ViewDataBinding {
  protected FragmentTopicRuleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentTopicRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the library's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTopicRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false uses root only for layout parameters.
    return ViewDataBinding.<FragmentTopicRuleBinding>inflateInternal(inflater, LayoutIds.fragment_topic_rule, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTopicRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTopicRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is inflated detached and without container layout parameters.
    return ViewDataBinding.<FragmentTopicRuleBinding>inflateInternal(inflater, LayoutIds.fragment_topic_rule, null, false, component);
  }

  public static FragmentTopicRuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTopicRuleBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding from the given layout id, and the result is cast to this type.
    return (FragmentTopicRuleBinding) bind(component, view, LayoutIds.fragment_topic_rule);
  }
}
