/*
 * Abstract data-binding type for dialog_painting_gift_course. Every inflate and bind overload
 * reaches ViewDataBinding with that layout id and returns the resulting binding typed as this
 * class. The overloads without a component argument supply DataBindingUtil.getDefaultComponent(),
 * so all real work happens in the deprecated component-taking overloads.
 */
package com.zenvetia.module.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import coreres.CoreLayouts;

/**
 * Data binding base for dialog_painting_gift_course, which declares no variables. The generated
 * Impl finds the views and holds the setters.
 */
public abstract class DialogPaintingGiftCourseBinding extends ViewDataBinding {
  /**
   * The field count goes straight to the base class, which sizes its storage for observed fields
   * from it.
   */
  protected DialogPaintingGiftCourseBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogPaintingGiftCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPaintingGiftCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding made for it, typed by the
    // explicit type argument.
    return ViewDataBinding.<DialogPaintingGiftCourseBinding>inflateInternal(inflater, CoreLayouts.dialog_painting_gift_course, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPaintingGiftCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPaintingGiftCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the attaching overload, but with no parent: the root is neither attached nor given
    // parent layout params.
    return ViewDataBinding.<DialogPaintingGiftCourseBinding>inflateInternal(inflater, CoreLayouts.dialog_painting_gift_course, null, false, component);
  }

  public static DialogPaintingGiftCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPaintingGiftCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the result is cast down to this type.
    return (DialogPaintingGiftCourseBinding) bind(component, view, CoreLayouts.dialog_painting_gift_course);
  }
}
