/*
 * Declares the two image views and the one variable, painting, of the painting collection row,
 * plus the static inflate and bind entry points. The overloads reach ViewDataBinding with
 * LayoutIds.adapter_painting_collection and fill in DataBindingUtil.getDefaultComponent() when no
 * component is passed. The subclass supplies the view lookup and the setter.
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

import com.zenvetia.calligraphy.ui.bbs.painting.HomePaintingListDataObject;

import app.res2.LayoutIds;

/**
 * Data binding base for adapter_painting_collection with the variables painting. The generated
 * Impl finds the views and holds the setters.
 */
public abstract class AdapterPaintingCollectionBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view the subclass resolves for painting_image.
   */
  @NonNull
  public final ImageView paintingImage;

  /**
   * Set once in the constructor from the view resolved for collect_icon.
   */
  @NonNull
  public final ImageView collectIcon;

  /**
   * Storing it changes neither image view, because the subclass's binding pass writes no views.
   */
  @Bindable
  protected HomePaintingListDataObject painting;

  protected AdapterPaintingCollectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView paintingImage, ImageView collectIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paintingImage = paintingImage;
    this.collectIcon = collectIcon;
  }

  /**
   * The subclass stores the value, sets its dirty bit and requests a rebind.
   */
  public abstract void setPainting(@Nullable HomePaintingListDataObject painting);

  @Nullable
  public HomePaintingListDataObject getPainting() {
    return painting;
  }

  @NonNull
  public static AdapterPaintingCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the row is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterPaintingCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterPaintingCollectionBinding>inflateInternal(inflater, LayoutIds.adapter_painting_collection, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterPaintingCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterPaintingCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<AdapterPaintingCollectionBinding>inflateInternal(inflater, LayoutIds.adapter_painting_collection, null, false, component);
  }

  public static AdapterPaintingCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterPaintingCollectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds view as the root of this layout and casts the result.
    return (AdapterPaintingCollectionBinding) bind(component, view, LayoutIds.adapter_painting_collection);
  }
}
