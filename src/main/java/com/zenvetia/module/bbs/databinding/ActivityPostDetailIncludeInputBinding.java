/*
 * Declares the data-binding contract for the activity_post_detail_include_input layout: public
 * references to its EditText, a TextView, two ImageViews, a Barrier and five LinearLayouts. It
 * holds the same presenter and viewModel variables as the post-detail binding, which forwards them
 * through the abstract setters during its own rebinding. The static inflate and bind methods route
 * through ViewDataBinding with the default binding component or one that is passed in.
 */
package com.zenvetia.module.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvetia.calligraphy.ui.bbs.postdetail.PostAbstract;
import com.zenvetia.calligraphy.ui.bbs.postdetail.PostDetailViewModel;

import app.res2.LayoutIds;

public abstract class ActivityPostDetailIncludeInputBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Barrier takes its position from the edges of the views it references rather
   * than from a fixed place.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final EditText etInput;

  /**
   * Set by ActivityPostDetailBindingImpl.executeBindings whenever the outer presenter changes or
   * all bindings are invalidated.
   */
  @Bindable
  protected PostAbstract presenter;

  @NonNull
  public final LinearLayout layoutInputBar;

  /**
   * Set by ActivityPostDetailBindingImpl.executeBindings whenever the outer viewModel changes or
   * all bindings are invalidated.
   */
  @Bindable
  protected PostDetailViewModel viewModel;

  @NonNull
  public final LinearLayout layoutExtra;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutSend;

  @NonNull
  public final ImageView ivEmoji;

  @NonNull
  public final LinearLayout layoutShare;

  @NonNull
  public final ImageView ivPoster;

  /**
   * Protected, so instances come only from a subclass; _localFieldCount sizes the base class's
   * table of observed fields.
   */
  protected ActivityPostDetailIncludeInputBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, TextView tvSend, EditText etInput,
      LinearLayout layoutInputBar, LinearLayout layoutExtra, LinearLayout layoutBottom,
      LinearLayout layoutSend, ImageView ivEmoji, LinearLayout layoutShare, ImageView ivPoster) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.tvSend = tvSend;
    this.etInput = etInput;
    this.layoutInputBar = layoutInputBar;
    this.layoutExtra = layoutExtra;
    this.layoutBottom = layoutBottom;
    this.layoutSend = layoutSend;
    this.ivEmoji = ivEmoji;
    this.layoutShare = layoutShare;
    this.ivPoster = ivPoster;
  }

  public abstract void setPresenter(@Nullable PostAbstract presenter);

  public abstract void setViewModel(@Nullable PostDetailViewModel viewModel);

  @Deprecated
  @NonNull
  public static ActivityPostDetailIncludeInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: when this layout is used on its own, the caller adds the root
    // itself.
    return ViewDataBinding.<ActivityPostDetailIncludeInputBinding>inflateInternal(inflater, LayoutIds.activity_post_detail_include_input, null, false, component);
  }

  @NonNull
  public static ActivityPostDetailIncludeInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPostDetailIncludeInputBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_post_detail_include_input.
    return (ActivityPostDetailIncludeInputBinding)bind(component, view, LayoutIds.activity_post_detail_include_input);
  }

  public static ActivityPostDetailIncludeInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
