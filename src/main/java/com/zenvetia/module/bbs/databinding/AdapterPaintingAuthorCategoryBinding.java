/*
 * Declares the two variables of the author category layout, categoryName and viewModel, with their
 * getters, and the static entry points that create the binding. The subclass supplies the setters,
 * which mark the variables dirty. The inflate and bind overloads reach ViewDataBinding with
 * LayoutIds.adapter_painting_author_category and use DataBindingUtil.getDefaultComponent() when no
 * component is given.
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

import com.zenvetia.calligraphy.ui.bbs.painting.PaintingCategoryViewModel;

import app.res2.LayoutIds;

/**
 * Data binding base for adapter_painting_author_category with the variables categoryName,
 * viewModel. The generated Impl finds the views and holds the setters.
 */
public abstract class AdapterPaintingAuthorCategoryBinding extends ViewDataBinding {
  /**
   * The text the row shows; null until setCategoryName is called.
   */
  @Bindable
  protected String categoryName;

  /**
   * Supplies the selected author name that the row's text is compared against.
   */
  @Bindable
  protected PaintingCategoryViewModel viewModel;

  /**
   * No typed views are held here; the subclass keeps the text view.
   */
  protected AdapterPaintingAuthorCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the value and requests a rebind that rewrites both the text and its
   * typeface.
   */
  public abstract void setCategoryName(@Nullable String categoryName);

  @Nullable
  public String getCategoryName() {
    return categoryName;
  }

  /**
   * Setting it triggers the same rebind, since the typeface depends on both variables.
   */
  public abstract void setViewModel(@Nullable PaintingCategoryViewModel viewModel);

  @Nullable
  public PaintingCategoryViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static AdapterPaintingAuthorCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterPaintingAuthorCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<AdapterPaintingAuthorCategoryBinding>inflateInternal(inflater, LayoutIds.adapter_painting_author_category, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterPaintingAuthorCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterPaintingAuthorCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterPaintingAuthorCategoryBinding>inflateInternal(inflater, LayoutIds.adapter_painting_author_category, null, false, component);
  }

  public static AdapterPaintingAuthorCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterPaintingAuthorCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds view as the root of this layout and casts the result.
    return (AdapterPaintingAuthorCategoryBinding) bind(component, view, LayoutIds.adapter_painting_author_category);
  }
}
