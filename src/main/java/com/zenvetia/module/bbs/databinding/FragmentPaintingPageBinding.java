/*
 * Declares the typed handle for the painting page layout: twenty-one view references filled once
 * by the constructor, three bindable variables read back through getters, and static factories
 * that inflate the layout or attach to an existing view. Callers get an instance from inflate or
 * bind, then hand it the page view model, the fragment view model and the painting detail through
 * the abstract setters. The subclass records each value and schedules a rebind. The getters only
 * return what the last setter stored, so they are null until a setter runs.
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
import androidx.viewpager.widget.ViewPager;

import com.zenvetia.calligraphy.ui.bbs.painting.NewPaintingDetailFragmentViewModel;
import com.zenvetia.calligraphy.ui.bbs.painting.NewPaintingDetailViewModel;
import com.zenvetia.calligraphy.ui.bbs.painting.PaintingDetailDataObject;

import app.res2.LayoutIds;

public abstract class FragmentPaintingPageBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSwitchPainting;

  @NonNull
  public final ImageView ivCourseImage;

  @NonNull
  public final ImageView ivFreeTry;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final LinearLayoutCompat layoutRightPanel;

  @NonNull
  public final LinearLayoutCompat layoutOptions;

  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewMask;

  @NonNull
  public final RecyclerView rvComments;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewPagerImages;

  /**
   * Page-level view model whose music-enabled LiveData the subclass reads to decide which views
   * are shown and whether the bottom layout appears.
   */
  @Bindable
  protected NewPaintingDetailViewModel viewModel;

  /**
   * Supplies the course data and switch flag LiveData that drive the lock icon, the course title,
   * the bottom layout and the switch label.
   */
  @Bindable
  protected NewPaintingDetailFragmentViewModel fragmentViewModel;

  /**
   * Source of the opus name and the collect state shown on the collect button.
   */
  @Bindable
  protected PaintingDetailDataObject paintingDetail;

  /**
   * Receives views the subclass has already located in the inflated layout; _localFieldCount is
   * the number of observable slots the subclass may register.
   */
  protected FragmentPaintingPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCollect, TextView tvComment, TextView tvLike, TextView tvShare,
      TextView tvDownload, TextView tvReport, TextView tvSave, TextView tvSwitchPainting,
      ImageView ivCourseImage, ImageView ivFreeTry, ImageView ivLock,
      ConstraintLayout layoutBottom, LinearLayoutCompat layoutRightPanel,
      LinearLayoutCompat layoutOptions, ConstraintLayout layoutContainer, View viewDivider,
      View viewMask, RecyclerView rvComments, TextView tvIndex, TextView tvTitle,
      ViewPager viewPagerImages) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCollect = tvCollect;
    this.tvComment = tvComment;
    this.tvLike = tvLike;
    this.tvShare = tvShare;
    this.tvDownload = tvDownload;
    this.tvReport = tvReport;
    this.tvSave = tvSave;
    this.tvSwitchPainting = tvSwitchPainting;
    this.ivCourseImage = ivCourseImage;
    this.ivFreeTry = ivFreeTry;
    this.ivLock = ivLock;
    this.layoutBottom = layoutBottom;
    this.layoutRightPanel = layoutRightPanel;
    this.layoutOptions = layoutOptions;
    this.layoutContainer = layoutContainer;
    this.viewDivider = viewDivider;
    this.viewMask = viewMask;
    this.rvComments = rvComments;
    this.tvIndex = tvIndex;
    this.tvTitle = tvTitle;
    this.viewPagerImages = viewPagerImages;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind; with null, the dependent
   * reads fall back to null or false defaults on the next pass.
   */
  public abstract void setViewModel(@Nullable NewPaintingDetailViewModel viewModel);

  public abstract void setFragmentViewModel(
      @Nullable NewPaintingDetailFragmentViewModel fragmentViewModel);

  public abstract void setPaintingDetail(@Nullable PaintingDetailDataObject paintingDetail);

  @Nullable
  public NewPaintingDetailViewModel getViewModel() {
    return viewModel;
  }

  @Nullable
  public NewPaintingDetailFragmentViewModel getFragmentViewModel() {
    return fragmentViewModel;
  }

  @Nullable
  public PaintingDetailDataObject getPaintingDetail() {
    return paintingDetail;
  }

  @NonNull
  public static FragmentPaintingPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and no parent, so the root is neither attached nor given
    // parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPaintingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Delegates to the library, which inflates the painting page layout and returns the binding
    // subclass created for it.
    return ViewDataBinding.<FragmentPaintingPageBinding>inflateInternal(inflater, LayoutIds.fragment_painting_page, null, false, component);
  }

  @NonNull
  public static FragmentPaintingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component; when attachToRoot is true the new
    // root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPaintingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPaintingPageBinding>inflateInternal(inflater, LayoutIds.fragment_painting_page, root, attachToRoot, component);
  }

  /**
   * Wraps a view that already holds the painting page layout instead of inflating a new one.
   */
  public static FragmentPaintingPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaintingPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build, and the cast relies on the
    // view coming from the painting page layout.
    return (FragmentPaintingPageBinding) bind(component, view, LayoutIds.fragment_painting_page);
  }
}
