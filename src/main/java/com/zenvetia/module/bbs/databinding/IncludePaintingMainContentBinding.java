/*
 * Declares the data-binding holder for the painting main content layout: eight TextView fields
 * plus two bindable variables, the detail data object and the PaintingMainViewModel.
 * IncludePaintingMainContentBindingImpl implements their abstract setters. The static inflate and
 * bind methods go through ViewDataBinding, which creates the concrete binding for the layout ID.
 * The single-argument forms use DataBindingUtil's default component.
 */
package com.zenvetia.module.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvetia.calligraphy.ui.bbs.painting.PaintingHomeDataObject;
import com.zenvetia.calligraphy.ui.bbs.painting.PaintingMainViewModel;

import app.res2.LayoutIds;

public abstract class IncludePaintingMainContentBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvExtraE;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPraiseCount;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvSynopsis;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvValueZero;

  /**
   * Read during the subclass's binding pass. Set it through setDetailData so the change is flagged
   * and a rebind is requested.
   */
  @Bindable
  protected PaintingHomeDataObject detailData;

  @Bindable
  protected PaintingMainViewModel viewModel;

  /**
   * _localFieldCount sizes the base class's table of observed fields, and the subclass passes 4
   * for its four LiveData sources.
   */
  protected IncludePaintingMainContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvAuthor, TextView tvExtraE, TextView tvName,
      TextView tvPraiseCount, TextView tvSubtitle, TextView tvSynopsis, TextView tvTime,
      TextView tvValueZero) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAuthor = tvAuthor;
    this.tvExtraE = tvExtraE;
    this.tvName = tvName;
    this.tvPraiseCount = tvPraiseCount;
    this.tvSubtitle = tvSubtitle;
    this.tvSynopsis = tvSynopsis;
    this.tvTime = tvTime;
    this.tvValueZero = tvValueZero;
  }

  public abstract void setDetailData(@Nullable PaintingHomeDataObject detailData);

  public abstract void setViewModel(@Nullable PaintingMainViewModel viewModel);

  @NonNull
  public static IncludePaintingMainContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout using the given binding component, passed as Object.
   */
  @NonNull
  @Deprecated
  public static IncludePaintingMainContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<IncludePaintingMainContentBinding>inflateInternal(inflater, LayoutIds.include_painting_main_content, null, false, component);
  }

  public static IncludePaintingMainContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds the view using the given binding component, passed as Object.
   */
  @Deprecated
  public static IncludePaintingMainContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout ID lets ViewDataBinding pick the binding class for this view, and the result is
    // cast to this abstract type.
    return (IncludePaintingMainContentBinding) bind(component, view, LayoutIds.include_painting_main_content);
  }
}
