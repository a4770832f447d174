/*
 * Abstract data-binding type for activity_class_homework, exposing the back button, refresh
 * layout, list and submit text as fields. Its static inflate and bind methods only pass the layout
 * id to ViewDataBinding's inflateInternal or bind. The data binding library then creates the
 * concrete subclass that fills these fields. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(); the component-taking ones are marked deprecated.
 */
package com.zenvetia.module.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.res2.LayoutIds;

/**
 * Data binding base for activity_class_homework, which declares no variables. The generated
 * Impl finds the views and holds the setters.
 */
public abstract class ActivityClassHomeworkBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final SmartRefreshLayout layoutSmart;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView submitButton;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to track for change
   * listening; the subclass supplies the value.
   */
  protected ActivityClassHomeworkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, SmartRefreshLayout layoutSmart, RecyclerView recyclerView,
      TextView submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.layoutSmart = layoutSmart;
    this.recyclerView = recyclerView;
    this.submitButton = submitButton;
  }

  @NonNull
  public static ActivityClassHomeworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Callers without their own component get the app-wide default one that DataBindingUtil holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClassHomeworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with the given root and attach flag and returns the
    // binding the library creates for the inflated view.
    return ViewDataBinding.<ActivityClassHomeworkBinding>inflateInternal(inflater, LayoutIds.activity_class_homework, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClassHomeworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClassHomeworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Here the result is always detached, because the root is null and the attach flag is false.
    return ViewDataBinding.<ActivityClassHomeworkBinding>inflateInternal(inflater, LayoutIds.activity_class_homework, null, false, component);
  }

  public static ActivityClassHomeworkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClassHomeworkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library mapping this layout id to a subclass of this type.
    return (ActivityClassHomeworkBinding) bind(component, view, LayoutIds.activity_class_homework);
  }
}
