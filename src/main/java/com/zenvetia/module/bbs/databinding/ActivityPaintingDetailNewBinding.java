/*
 * Declares the data binding contract for the newer painting detail layout. It exposes public
 * references to the back, previous, next, share and favorite icons, the bottom bar and the
 * ViewPager, plus a bindable view model slot. The concrete subclass supplies setViewModel and the
 * binding logic. The static inflate and bind methods go through ViewDataBinding with the layout ID
 * and the default component and return the result cast to this type.
 */
package com.zenvetia.module.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zenvetia.calligraphy.ui.bbs.painting.NewPaintingDetailViewModel;

import app.res2.LayoutIds;

public abstract class ActivityPaintingDetailNewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivActionbarBack;

  @NonNull
  public final ImageView ivPrevious;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivFavorite;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Read by getViewModel and by the subclass when it evaluates bindings; null until a view model
   * is set.
   */
  @Bindable
  protected NewPaintingDetailViewModel mViewModel;

  protected ActivityPaintingDetailNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivActionbarBack, ImageView ivPrevious, ImageView ivNext, ImageView ivShare,
      ImageView ivFavorite, ConstraintLayout layoutBottom, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivActionbarBack = ivActionbarBack;
    this.ivPrevious = ivPrevious;
    this.ivNext = ivNext;
    this.ivShare = ivShare;
    this.ivFavorite = ivFavorite;
    this.layoutBottom = layoutBottom;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable NewPaintingDetailViewModel viewModel);

  @Nullable
  public NewPaintingDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPaintingDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default DataBindingComponent, which stays null unless the app installs
    // one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaintingDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, and returns the binding that the base class
    // creates for this layout ID.
    return ViewDataBinding.<ActivityPaintingDetailNewBinding>inflateInternal(inflater, LayoutIds.activity_painting_detail_new, null, false, component);
  }

  public static ActivityPaintingDetailNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaintingDetailNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_painting_detail_new, the layout ID
    // passed alongside it.
    return (ActivityPaintingDetailNewBinding)bind(component, view, LayoutIds.activity_painting_detail_new);
  }
}
