/*
 * Holds typed references to the views of the painting search screen plus one bindable view model,
 * and offers static factories that inflate or bind that layout. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the activity_painting_search layout
 * id. The overloads without a component only add DataBindingUtil's default component before
 * delegating. A subclass passes the found views to the constructor and implements setViewModel,
 * while getViewModel reads the protected field back.
 */
package com.zenvetia.module.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenvetia.calligraphy.base.KeyboardConstraintLayout;
import com.zenvetia.calligraphy.ui.bbs.page.BBSRefreshHeaderView;
import com.zenvetia.calligraphy.ui.bbs.painting.PaintingSearchViewModel;

import app.res2.LayoutIds;

/**
 * Data binding base for activity_painting_search with the variables viewModel. The generated
 * Impl finds the views and holds the setters.
 */
public abstract class ActivityPaintingSearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnClear;

  @NonNull
  public final View divider;

  @NonNull
  public final ClassicsFooter footer;

  @NonNull
  public final BBSRefreshHeaderView header;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivCategoryArrow;

  @NonNull
  public final ImageView ivContentArrow;

  @NonNull
  public final ImageView ivTimeArrow;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayoutCompat layoutCategoryFilter;

  @NonNull
  public final LinearLayoutCompat layoutContentFilter;

  @NonNull
  public final LinearLayoutCompat layoutTimeFilter;

  @NonNull
  public final KeyboardConstraintLayout layoutKeyboard;

  @NonNull
  public final ConstraintLayout layoutSearch;

  @NonNull
  public final SmartRefreshLayout layoutSmart;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView etSearch;

  @Bindable
  protected PaintingSearchViewModel mViewModel;

  /**
   * Each view argument is stored as-is into the matching final field, so callers must keep this
   * exact order. Several arguments share a type, for example six ImageViews and five TextViews, so
   * a swap would still compile but would point fields at the wrong views.
   */
  protected ActivityPaintingSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnClear, View divider, ClassicsFooter footer,
      BBSRefreshHeaderView header, ImageView btnBack, ImageView ivClear, ImageView ivCategoryArrow,
      ImageView ivContentArrow, ImageView ivTimeArrow, ImageView ivSearch,
      LinearLayoutCompat layoutCategoryFilter, LinearLayoutCompat layoutContentFilter,
      LinearLayoutCompat layoutTimeFilter, KeyboardConstraintLayout layoutKeyboard,
      ConstraintLayout layoutSearch, SmartRefreshLayout layoutSmart, RecyclerView recyclerView,
      TextView tvCategory, TextView tvContent, TextView tvTime, TextView etSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClear = btnClear;
    this.divider = divider;
    this.footer = footer;
    this.header = header;
    this.btnBack = btnBack;
    this.ivClear = ivClear;
    this.ivCategoryArrow = ivCategoryArrow;
    this.ivContentArrow = ivContentArrow;
    this.ivTimeArrow = ivTimeArrow;
    this.ivSearch = ivSearch;
    this.layoutCategoryFilter = layoutCategoryFilter;
    this.layoutContentFilter = layoutContentFilter;
    this.layoutTimeFilter = layoutTimeFilter;
    this.layoutKeyboard = layoutKeyboard;
    this.layoutSearch = layoutSearch;
    this.layoutSmart = layoutSmart;
    this.recyclerView = recyclerView;
    this.tvCategory = tvCategory;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.etSearch = etSearch;
  }

  public abstract void setViewModel(@Nullable PaintingSearchViewModel viewModel);

  @Nullable
  public PaintingSearchViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Passes root and attachToRoot through unchanged. With a non-null root and attachToRoot false,
   * the inflated root takes layout params from root but is not added to it.
   */
  @NonNull
  public static ActivityPaintingSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaintingSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here; the layout id fixes which layout is inflated, and the result
    // is the binding for its root view.
    return ViewDataBinding.<ActivityPaintingSearchBinding>inflateInternal(inflater, LayoutIds.activity_painting_search, root, attachToRoot, component);
  }

  /**
   * Forwards to the component overload, which inflates with a null parent and no attach, so the
   * caller must place the returned root itself.
   */
  @NonNull
  public static ActivityPaintingSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaintingSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPaintingSearchBinding>inflateInternal(inflater, LayoutIds.activity_painting_search, null, false, component);
  }

  public static ActivityPaintingSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaintingSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding created for the view; the cast narrows the general
    // ViewDataBinding result to this type.
    return (ActivityPaintingSearchBinding) bind(component, view, LayoutIds.activity_painting_search);
  }
}
