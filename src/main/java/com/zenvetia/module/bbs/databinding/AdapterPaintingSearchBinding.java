/*
 * Abstract data binding for one painting search result row: it exposes the row's eight image and
 * text views as public final fields and holds the bound PaintingSearchDataObject. Callers get an
 * instance through inflate or bind, which hand the layout id to ViewDataBinding so the matching
 * Impl subclass is built. The data object then enters through that subclass's setPainting and is
 * read back through getPainting.
 */
package com.zenvetia.module.bbs.databinding;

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

import com.zenvetia.calligraphy.ui.bbs.painting.PaintingSearchDataObject;

import app.res2.LayoutIds;

/**
 * Data binding base for adapter_painting_search with the variables painting. The generated Impl
 * finds the views and holds the setters.
 */
public abstract class AdapterPaintingSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final ImageView lineDrawing;

  @NonNull
  public final TextView lineTag;

  @NonNull
  public final ImageView copyBadge;

  @NonNull
  public final TextView copyTag;

  @NonNull
  public final ImageView praiseIcon;

  @NonNull
  public final ImageView praiseButton;

  /**
   * Written only by the subclass's setPainting; it stays null until a painting is set.
   */
  @Bindable
  protected PaintingSearchDataObject painting;

  /**
   * The views are assigned as given, in the order the subclass takes them from its mapped bindings
   * array.
   */
  protected AdapterPaintingSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, ImageView thumbnail, ImageView lineDrawing, TextView lineTag,
      ImageView copyBadge, TextView copyTag, ImageView praiseIcon, ImageView praiseButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.thumbnail = thumbnail;
    this.lineDrawing = lineDrawing;
    this.lineTag = lineTag;
    this.copyBadge = copyBadge;
    this.copyTag = copyTag;
    this.praiseIcon = praiseIcon;
    this.praiseButton = praiseButton;
  }

  public abstract void setPainting(@Nullable PaintingSearchDataObject painting);

  @Nullable
  public PaintingSearchDataObject getPainting() {
    return painting;
  }

  @NonNull
  public static AdapterPaintingSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterPaintingSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated row is added to root; the result is cast to this
    // type.
    return ViewDataBinding.<AdapterPaintingSearchBinding>inflateInternal(inflater, LayoutIds.adapter_painting_search, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterPaintingSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterPaintingSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row is detached and gets no parent layout params.
    return ViewDataBinding.<AdapterPaintingSearchBinding>inflateInternal(inflater, LayoutIds.adapter_painting_search, null, false, component);
  }

  public static AdapterPaintingSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterPaintingSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding registered for adapter_painting_search over an already inflated view,
    // without inflating again.
    return (AdapterPaintingSearchBinding) bind(component, view, LayoutIds.adapter_painting_search);
  }
}
