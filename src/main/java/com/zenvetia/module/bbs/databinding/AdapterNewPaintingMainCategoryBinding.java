/*
 * Declares the tab text view, the one variable item, and the static entry points that create a
 * binding for the category tab layout. Every inflate and bind overload ends in a ViewDataBinding
 * call keyed by LayoutIds.adapter_new_painting_main_category, which builds the concrete subclass.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.zenvetia.module.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvetia.calligraphy.ui.bbs.painting.PaintingMainRecommendCategoryDataObject;

import app.res2.LayoutIds;

/**
 * Data binding base for adapter_new_painting_main_category with the variables item. The
 * generated Impl finds the views and holds the setters.
 */
public abstract class AdapterNewPaintingMainCategoryBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the view the subclass resolved; no null check is made here.
   */
  @NonNull
  public final TextView tabName;

  /**
   * Written only by the subclass's setItem; getItem returns whatever was last stored, which is
   * null before any call.
   */
  @Bindable
  protected PaintingMainRecommendCategoryDataObject item;

  protected AdapterNewPaintingMainCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tabName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabName = tabName;
  }

  /**
   * The subclass stores the value, marks it dirty and asks for a rebind, which refreshes tabName.
   */
  public abstract void setItem(@Nullable PaintingMainRecommendCategoryDataObject item);

  @Nullable
  public PaintingMainRecommendCategoryDataObject getItem() {
    return item;
  }

  /**
   * root supplies layout parameters, and the row is attached to it only when attachToRoot is true.
   */
  @NonNull
  public static AdapterNewPaintingMainCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterNewPaintingMainCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterNewPaintingMainCategoryBinding>inflateInternal(inflater, LayoutIds.adapter_new_painting_main_category, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterNewPaintingMainCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterNewPaintingMainCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no layout parameters from a
    // parent.
    return ViewDataBinding.<AdapterNewPaintingMainCategoryBinding>inflateInternal(inflater, LayoutIds.adapter_new_painting_main_category, null, false, component);
  }

  public static AdapterNewPaintingMainCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterNewPaintingMainCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds view as the root of this layout using component and casts the result to this type.
    return (AdapterNewPaintingMainCategoryBinding) bind(component, view, LayoutIds.adapter_new_painting_main_category);
  }
}
