/*
 * Declares the data-binding base for the SKU selection dialog, exposing a Barrier, four TextViews
 * and a cover ImageView as final fields. The concrete subclass passes the already-found views into
 * the protected constructor. The static inflate and bind methods resolve everything through
 * ViewDataBinding using the dialog_good_sku_select layout id. The non-deprecated overloads fill in
 * DataBindingUtil's default component and forward to the deprecated ones that take a component
 * explicitly.
 */
package com.zenvetia.module.dailylogic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res2.LayoutIds;

public abstract class DialogGoodSkuSelectBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView addCartButton;

  @NonNull
  public final TextView buyButton;

  @NonNull
  public final ImageView goodCoverImage;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView priceRmbText;

  protected DialogGoodSkuSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, TextView addCartButton, TextView buyButton, ImageView goodCoverImage,
      TextView priceText, TextView priceRmbText) {
    // _localFieldCount tells ViewDataBinding how many observable local fields it tracks; the
    // implementation below passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.addCartButton = addCartButton;
    this.buyButton = buyButton;
    this.goodCoverImage = goodCoverImage;
    this.priceText = priceText;
    this.priceRmbText = priceRmbText;
  }

  @NonNull
  public static DialogGoodSkuSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogGoodSkuSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGoodSkuSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds its binding with the given component. root
    // and attachToRoot behave as in LayoutInflater.inflate, so attaching with a null root is not
    // possible.
    return ViewDataBinding.<DialogGoodSkuSelectBinding>inflateInternal(inflater, LayoutIds.dialog_good_sku_select, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogGoodSkuSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<DialogGoodSkuSelectBinding>inflateInternal(inflater, LayoutIds.dialog_good_sku_select, null, false, component);
  }

  public static DialogGoodSkuSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGoodSkuSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout's id and narrows the returned binding to
    // this type with a cast.
    return (DialogGoodSkuSelectBinding)bind(component, view, LayoutIds.dialog_good_sku_select);
  }
}
