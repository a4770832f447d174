/*
 * Declares the binding type for the painting main fragment layout. It holds the six views found by
 * id, with the hotNews include held as its own binding, plus the two bindable variables item and
 * model. Callers get an instance through inflate or bind, which pass the layout id to the data
 * binding library. setItem and setModel stay abstract so a concrete subclass stores each value and
 * schedules a rebind, while the getters read the protected fields directly.
 */
package com.zenvetia.module.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvetia.calligraphy.ui.bbs.painting.PaintingHomeDataObject;
import com.zenvetia.calligraphy.ui.bbs.painting.PaintingMainViewModel;

import app.res2.LayoutIds;

/**
 * Data binding base for fragment_painting_main with the variables item, model. The generated
 * Impl finds the views and holds the setters.
 */
public abstract class FragmentPaintingMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView userImg;

  @NonNull
  public final TextView search;

  @NonNull
  public final TextView category;

  /**
   * hotNews is a nested binding, not a View; its root view sits inside this layout.
   */
  @NonNull
  public final IncludePaintingMainContentBinding hotNews;

  @NonNull
  public final LinearLayout todayPainting;

  @NonNull
  public final TextView changeImg;

  /**
   * Written only by the subclass setter, so getItem returns whatever was last set, or null before
   * any call.
   */
  @Bindable
  protected PaintingHomeDataObject item;

  @Bindable
  protected PaintingMainViewModel model;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the concrete subclass
   * passes zero.
   */
  protected FragmentPaintingMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView userImg, TextView search, TextView category,
      IncludePaintingMainContentBinding hotNews, LinearLayout todayPainting, TextView changeImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userImg = userImg;
    this.search = search;
    this.category = category;
    this.hotNews = hotNews;
    this.todayPainting = todayPainting;
    this.changeImg = changeImg;
  }

  public abstract void setItem(@Nullable PaintingHomeDataObject item);

  @Nullable
  public PaintingHomeDataObject getItem() {
    return item;
  }

  public abstract void setModel(@Nullable PaintingMainViewModel model);

  @Nullable
  public PaintingMainViewModel getModel() {
    return model;
  }

  @NonNull
  public static FragmentPaintingMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component; the four-argument overload takes an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaintingMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentPaintingMainBinding>inflateInternal(inflater, LayoutIds.fragment_painting_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaintingMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaintingMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the root is inflated detached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<FragmentPaintingMainBinding>inflateInternal(inflater, LayoutIds.fragment_painting_main, null, false, component);
  }

  public static FragmentPaintingMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaintingMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding from the layout id passed here, and the result is cast to this
    // type.
    return (FragmentPaintingMainBinding) bind(component, view, LayoutIds.fragment_painting_main);
  }
}
