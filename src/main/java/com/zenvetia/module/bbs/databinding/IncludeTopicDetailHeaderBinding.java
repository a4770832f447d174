/*
 * Declares the binding holder for the topic detail header layout, exposing its ConstraintLayout
 * root as a public field and declaring no bindable variables. Static inflate and bind overloads
 * delegate to ViewDataBinding with this layout's ID, and the single-argument ones supply
 * DataBindingUtil's default component.
 */
package com.zenvetia.module.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res2.LayoutIds;

public abstract class IncludeTopicDetailHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  protected IncludeTopicDetailHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static IncludeTopicDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout using the given binding component, passed as Object.
   */
  @NonNull
  @Deprecated
  public static IncludeTopicDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so layout params must come from wherever the
    // caller adds the root.
    return ViewDataBinding.<IncludeTopicDetailHeaderBinding>inflateInternal(inflater, LayoutIds.include_topic_detail_header, null, false, component);
  }

  public static IncludeTopicDetailHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds the view using the given binding component, passed as Object.
   */
  @Deprecated
  public static IncludeTopicDetailHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding resolves the concrete binding for this layout ID and view, and the cast
    // narrows it to this type.
    return (IncludeTopicDetailHeaderBinding) bind(component, view, LayoutIds.include_topic_detail_header);
  }
}
