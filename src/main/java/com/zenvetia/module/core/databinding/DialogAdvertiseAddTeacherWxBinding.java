/*
 * Abstract data-binding base for dialog_advertise_add_teacher_wx: it holds four typed views (two
 * ImageViews and two TextViews) and the bindable sign variable. A subclass supplies setSign and
 * the binding logic. The static inflate and bind methods all route through ViewDataBinding,
 * passing this layout id and the default component when none is given, and the result is cast to
 * this type.
 */
package com.zenvetia.module.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvetia.calligraphy.ui.bbs.advertise.SignExperienceCourseDataObject;

import coreres.CoreLayouts;

/**
 * Data binding base for dialog_advertise_add_teacher_wx with the variables sign. The generated
 * Impl finds the views and holds the setters.
 */
public abstract class DialogAdvertiseAddTeacherWxBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView wxCodeImage;

  @NonNull
  public final TextView copyButton;

  @NonNull
  public final TextView saveButton;

  /**
   * Holds the last value given to setSign; getSign reads it directly, so it stays null until a
   * subclass setter stores a value.
   */
  @Bindable
  protected SignExperienceCourseDataObject sign;

  protected DialogAdvertiseAddTeacherWxBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeButton, ImageView wxCodeImage, TextView copyButton,
      TextView saveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.wxCodeImage = wxCodeImage;
    this.copyButton = copyButton;
    this.saveButton = saveButton;
  }

  /**
   * Declared abstract so the concrete binding can store the value and also mark it for the next
   * binding pass.
   */
  public abstract void setSign(@Nullable SignExperienceCourseDataObject sign);

  @Nullable
  public SignExperienceCourseDataObject getSign() {
    return sign;
  }

  @NonNull
  public static DialogAdvertiseAddTeacherWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the component from DataBindingUtil.getDefaultComponent, so callers without a
    // component reach the same inflateInternal call as the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAdvertiseAddTeacherWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAdvertiseAddTeacherWxBinding>inflateInternal(inflater, CoreLayouts.dialog_advertise_add_teacher_wx, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAdvertiseAddTeacherWxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAdvertiseAddTeacherWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false inflates a detached tree; the caller must add the root
    // to a parent itself.
    return ViewDataBinding.<DialogAdvertiseAddTeacherWxBinding>inflateInternal(inflater, CoreLayouts.dialog_advertise_add_teacher_wx, null, false, component);
  }

  public static DialogAdvertiseAddTeacherWxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAdvertiseAddTeacherWxBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind is given this layout id and the cast assumes the binding returned for it
    // is of this type.
    return (DialogAdvertiseAddTeacherWxBinding) bind(component, view, CoreLayouts.dialog_advertise_add_teacher_wx);
  }
}
