/*
 * Entry points for binding the painting detail info layout through the data binding runtime rather
 * than direct lookups. Every inflate overload ends in inflateInternal with this layout's id, and
 * the bind overloads go through ViewDataBinding.bind, so the runtime picks the concrete binding
 * object for this layout. Overloads without a component argument use DataBindingUtil's default
 * component.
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
 * Data binding base for dialog_painting_detail_info, which declares no variables. The generated
 * Impl finds the views and holds the setters.
 */
public abstract class DialogPaintingDetailInfoBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable fields the subclass tracks; it is passed straight
   * to ViewDataBinding.
   */
  protected DialogPaintingDetailInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogPaintingDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPaintingDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, with
    // attachToRoot applied as given.
    return ViewDataBinding.<DialogPaintingDetailInfoBinding>inflateInternal(inflater, LayoutIds.dialog_painting_detail_info, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPaintingDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPaintingDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPaintingDetailInfoBinding>inflateInternal(inflater, LayoutIds.dialog_painting_detail_info, null, false, component);
  }

  public static DialogPaintingDetailInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPaintingDetailInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds view as the dialog_painting_detail_info layout and casts the runtime's result to this
    // type.
    return (DialogPaintingDetailInfoBinding) bind(component, view, LayoutIds.dialog_painting_detail_info);
  }
}
