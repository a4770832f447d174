/*
 * Abstract data-binding holder for fragment_painting_detail_info, with five TextView fields and
 * one bindable variable, detail, whose setter is left abstract. Every inflate and bind overload
 * passes this layout's id into ViewDataBinding.inflateInternal or ViewDataBinding.bind, which
 * return the concrete binding cast to this type. The non-deprecated overloads supply
 * DataBindingUtil.getDefaultComponent() as the component.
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

import com.zenvetia.calligraphy.ui.bbs.painting.PaintingDetailDataObject;

import app.res2.LayoutIds;

/**
 * Data binding base for fragment_painting_detail_info with the variables detail. The generated
 * Impl finds the views and holds the setters.
 */
public abstract class FragmentPaintingDetailInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView authorView;

  @NonNull
  public final TextView categoryView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView detailsText;

  @NonNull
  public final TextView studyButton;

  @Bindable
  protected PaintingDetailDataObject detail;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the TextViews arrive
   * already cast.
   */
  protected FragmentPaintingDetailInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView authorView, TextView categoryView, TextView timeView,
      TextView detailsText, TextView studyButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorView = authorView;
    this.categoryView = categoryView;
    this.timeView = timeView;
    this.detailsText = detailsText;
    this.studyButton = studyButton;
  }

  /**
   * Implemented by the concrete class, which stores the value and schedules a rebind.
   */
  public abstract void setDetail(@Nullable PaintingDetailDataObject detail);

  /**
   * The last value passed to setDetail, or null if it was never called.
   */
  @Nullable
  public PaintingDetailDataObject getDetail() {
    return detail;
  }

  @NonNull
  public static FragmentPaintingDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaintingDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root. The returned binding is the
    // one created for this layout id.
    return ViewDataBinding.<FragmentPaintingDetailInfoBinding>inflateInternal(inflater, LayoutIds.fragment_painting_detail_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaintingDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaintingDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPaintingDetailInfoBinding>inflateInternal(inflater, LayoutIds.fragment_painting_detail_info, null, false, component);
  }

  public static FragmentPaintingDetailInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaintingDetailInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type for this layout id.
    return (FragmentPaintingDetailInfoBinding) bind(component, view, LayoutIds.fragment_painting_detail_info);
  }
}
