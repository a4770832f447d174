/*
 * Binding type for the first-level sort tab item. It keeps two SortTabDataObject variables,
 * sortTab and selectedTab, and exposes no child views. Its static inflate and bind overloads all
 * lead to ViewDataBinding with LayoutIds.adapter_first_sort_tab, using the default binding
 * component when none is given, and the subclass that comes back implements both setters.
 */
package com.zenvetia.module.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvetia.calligraphy.ui.bbs.home.homeprime.SortTabDataObject;

import app.res2.LayoutIds;

/**
 * Data binding base for adapter_first_sort_tab with the variables sortTab, selectedTab. The
 * generated Impl finds the views and holds the setters.
 */
public abstract class AdapterFirstSortTabBinding extends ViewDataBinding {
  /**
   * The tab this item shows. It is written through the abstract setSortTab and read by getSortTab,
   * which returns null until a value is set.
   */
  @Bindable
  protected SortTabDataObject sortTab;

  /**
   * Has its own BR id, separate from sortTab, so each variable is set and notified on its own.
   */
  @Bindable
  protected SortTabDataObject selectedTab;

  /**
   * Only the component, root and field count are passed up, because this layout gives the type no
   * view fields.
   */
  protected AdapterFirstSortTabBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSortTab(@Nullable SortTabDataObject sortTab);

  @Nullable
  public SortTabDataObject getSortTab() {
    return sortTab;
  }

  public abstract void setSelectedTab(@Nullable SortTabDataObject selectedTab);

  @Nullable
  public SortTabDataObject getSelectedTab() {
    return selectedTab;
  }

  @NonNull
  public static AdapterFirstSortTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. root and attachToRoot pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterFirstSortTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterFirstSortTabBinding>inflateInternal(inflater, LayoutIds.adapter_first_sort_tab, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterFirstSortTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterFirstSortTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root.
    return ViewDataBinding.<AdapterFirstSortTabBinding>inflateInternal(inflater, LayoutIds.adapter_first_sort_tab, null, false, component);
  }

  public static AdapterFirstSortTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterFirstSortTabBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from adapter_first_sort_tab and narrows the result to this
    // type.
    return (AdapterFirstSortTabBinding) bind(component, view, LayoutIds.adapter_first_sort_tab);
  }
}
