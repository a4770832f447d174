/*
 * Binding type for the painting item in the new painting main list. It holds four child views and
 * two variables: the PaintingSearchDataObject item and the NewPaintingMainViewModel viewModel. Its
 * static inflate and bind overloads all lead to ViewDataBinding with
 * LayoutIds.adapter_new_painting_main, supplying the default binding component when none is given.
 * The subclass that comes back fills the views and implements both setters.
 */
package com.zenvetia.module.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvetia.calligraphy.ui.bbs.painting.NewPaintingMainViewModel;
import com.zenvetia.calligraphy.ui.bbs.painting.PaintingSearchDataObject;

import app.res2.LayoutIds;

/**
 * Data binding base for adapter_new_painting_main with the variables item, viewModel. The
 * generated Impl finds the views and holds the setters.
 */
public abstract class AdapterNewPaintingMainBinding extends ViewDataBinding {
  /**
   * The view fields are final and set once in the constructor, in the order container, image,
   * lineDrawing, praiseIcon. The subclass must pass them in that same order.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView lineDrawing;

  @NonNull
  public final ImageView praiseIcon;

  /**
   * The data for this row. It is written through the abstract setItem and read by getItem, which
   * returns null until a value is set.
   */
  @Bindable
  protected PaintingSearchDataObject item;

  /**
   * Has a BR id separate from item's, so each variable can be set and notified independently.
   */
  @Bindable
  protected NewPaintingMainViewModel viewModel;

  /**
   * Only the component, root and field count go to the base class. The four views are kept here as
   * public fields.
   */
  protected AdapterNewPaintingMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout container, ImageView image, ImageView lineDrawing,
      ImageView praiseIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.image = image;
    this.lineDrawing = lineDrawing;
    this.praiseIcon = praiseIcon;
  }

  /**
   * setItem is abstract so the subclass can mark item dirty and request a rebind.
   */
  public abstract void setItem(@Nullable PaintingSearchDataObject item);

  @Nullable
  public PaintingSearchDataObject getItem() {
    return item;
  }

  /**
   * setViewModel is abstract for the same reason, using its own dirty marking.
   */
  public abstract void setViewModel(@Nullable NewPaintingMainViewModel viewModel);

  @Nullable
  public NewPaintingMainViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static AdapterNewPaintingMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and passes root and attachToRoot through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterNewPaintingMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterNewPaintingMainBinding>inflateInternal(inflater, LayoutIds.adapter_new_painting_main, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterNewPaintingMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterNewPaintingMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller places the returned root.
    return ViewDataBinding.<AdapterNewPaintingMainBinding>inflateInternal(inflater, LayoutIds.adapter_new_painting_main, null, false, component);
  }

  public static AdapterNewPaintingMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterNewPaintingMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from adapter_new_painting_main and narrows the result to this
    // type.
    return (AdapterNewPaintingMainBinding) bind(component, view, LayoutIds.adapter_new_painting_main);
  }
}
