/*
 * Abstract data binding for a recommended painting row in search: it exposes the image and praise
 * icon views as public final fields and holds the bound PaintingOtherSeeDataObject. inflate and
 * bind pass the layout id to ViewDataBinding, which builds the matching Impl subclass. Data enters
 * through that subclass's setPainting and is read back through getPainting.
 */
package com.zenvetia.module.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvetia.calligraphy.ui.bbs.painting.PaintingOtherSeeDataObject;

import app.res2.LayoutIds;

/**
 * Data binding base for adapter_painting_search_recommend with the variables painting. The
 * generated Impl finds the views and holds the setters.
 */
public abstract class AdapterPaintingSearchRecommendBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView praiseIcon;

  /**
   * Written only by the subclass's setPainting; it stays null until a painting is set.
   */
  @Bindable
  protected PaintingOtherSeeDataObject painting;

  protected AdapterPaintingSearchRecommendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView image, ImageView praiseIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.praiseIcon = praiseIcon;
  }

  public abstract void setPainting(@Nullable PaintingOtherSeeDataObject painting);

  @Nullable
  public PaintingOtherSeeDataObject getPainting() {
    return painting;
  }

  @NonNull
  public static AdapterPaintingSearchRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterPaintingSearchRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated row is added to root; the result is cast to this
    // type.
    return ViewDataBinding.<AdapterPaintingSearchRecommendBinding>inflateInternal(inflater, LayoutIds.adapter_painting_search_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterPaintingSearchRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterPaintingSearchRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row is detached and gets no parent layout params.
    return ViewDataBinding.<AdapterPaintingSearchRecommendBinding>inflateInternal(inflater, LayoutIds.adapter_painting_search_recommend, null, false, component);
  }

  public static AdapterPaintingSearchRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterPaintingSearchRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding registered for adapter_painting_search_recommend over an existing view,
    // without inflating again.
    return (AdapterPaintingSearchRecommendBinding) bind(component, view, LayoutIds.adapter_painting_search_recommend);
  }
}
