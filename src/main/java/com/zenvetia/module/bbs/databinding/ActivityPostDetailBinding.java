/*
 * Declares the data-binding contract for the activity_post_detail layout: public references to its
 * toolbar, refresh, list and root views, plus the nested binding of the included input layout. Two
 * bindable variables, presenter and viewModel, are held here but set only through abstract
 * setters. A subclass implements these setters to mark the variables dirty and trigger a rebind.
 * The static inflate and bind methods route through ViewDataBinding with the default binding
 * component or one that is passed in.
 */
package com.zenvetia.module.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenvetia.calligraphy.base.KeyboardConstraintLayout;
import com.zenvetia.calligraphy.ui.bbs.page.BBSRefreshHeaderView;
import com.zenvetia.calligraphy.ui.bbs.postdetail.PostAbstract;
import com.zenvetia.calligraphy.ui.bbs.postdetail.PostDetailViewModel;

import app.res2.LayoutIds;

public abstract class ActivityPostDetailBinding extends ViewDataBinding {
  @NonNull
  public final ClassicsFooter footer;

  @NonNull
  public final BBSRefreshHeaderView header;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMenu;

  /**
   * Bindable variable read during rebinding; assign it through setPresenter rather than directly
   * so the change is tracked.
   */
  @Bindable
  protected PostAbstract presenter;

  /**
   * Binding of the included input layout, received as the includeInput constructor argument; it is
   * a whole binding object, not a single view.
   */
  @NonNull
  public final ActivityPostDetailIncludeInputBinding layoutInput;

  @Bindable
  protected PostDetailViewModel viewModel;

  /**
   * The layout root view, taken from slot 0 of the mapped bindings.
   */
  @NonNull
  public final KeyboardConstraintLayout root;

  @NonNull
  public final SmartRefreshLayout layoutSmart;

  @NonNull
  public final RelativeLayout layoutToolbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount sizes the table of observed fields that the base class keeps; the subclass
   * passes 1, the slot it uses to watch layoutInput.
   */
  protected ActivityPostDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClassicsFooter footer, BBSRefreshHeaderView header, ImageView ivBack, ImageView ivMenu,
      ActivityPostDetailIncludeInputBinding includeInput, KeyboardConstraintLayout root,
      SmartRefreshLayout layoutSmart, RelativeLayout layoutToolbar, RecyclerView recyclerView,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footer = footer;
    this.header = header;
    this.ivBack = ivBack;
    this.ivMenu = ivMenu;
    this.layoutInput = includeInput;
    this.root = root;
    this.layoutSmart = layoutSmart;
    this.layoutToolbar = layoutToolbar;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  public abstract void setPresenter(@Nullable PostAbstract presenter);

  public abstract void setViewModel(@Nullable PostDetailViewModel viewModel);

  @Deprecated
  @NonNull
  public static ActivityPostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root to a view
    // hierarchy itself.
    return ViewDataBinding.<ActivityPostDetailBinding>inflateInternal(inflater, LayoutIds.activity_post_detail, null, false, component);
  }

  @NonNull
  public static ActivityPostDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPostDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind finds or creates the binding for this view and layout id; the cast assumes the
    // view was inflated from activity_post_detail.
    return (ActivityPostDetailBinding)bind(component, view, LayoutIds.activity_post_detail);
  }

  public static ActivityPostDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
