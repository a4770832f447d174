/*
 * Holds references to the views of the topic detail screen, from the app bar and tab row to the
 * view pager, plus two bindable variables: a data object and a view model. A subclass finds the
 * views, passes them to the constructor and implements the two abstract setters, while the getters
 * read back the protected fields. The static factories inflate or bind the activity_topic_detail
 * layout through ViewDataBinding. Where the caller gives no component, they add DataBindingUtil's
 * default one.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.zenvetia.calligraphy.ui.bbs.topic.TopicDetailDataObject;
import com.zenvetia.calligraphy.ui.bbs.topic.TopicDetailViewModel;

import app.res2.LayoutIds;

/**
 * Data binding base for activity_topic_detail with the variables dataObject, viewModel. The
 * generated Impl finds the views and holds the setters.
 */
public abstract class ActivityTopicDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView actionbarButtonBack;

  /**
   * A ConstraintLayout helper that other views in the layout can be constrained against; it takes
   * part in layout as a View but shows no content.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView btnSubscribe;

  @NonNull
  public final TextView btnSubscribeAlt;

  @NonNull
  public final TextView btnSend;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final View dividerBelowTab;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBcg;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivTopicDie;

  @NonNull
  public final ImageView ivTopicEnd;

  @NonNull
  public final AppBarLayout layoutAppbar;

  @NonNull
  public final CoordinatorLayout layoutCoordinator;

  @NonNull
  public final ConstraintLayout layoutHeader;

  @NonNull
  public final LinearLayoutCompat layoutTab;

  @NonNull
  public final ConstraintLayout layoutToolbar;

  @NonNull
  public final ConstraintLayout layoutToolbarDie;

  @NonNull
  public final ConstraintLayout layoutTopicDie;

  @NonNull
  public final TextView tvcontent;

  @NonNull
  public final TextView tvTabHot;

  @NonNull
  public final TextView tvTabNew;

  @NonNull
  public final TextView tvTabRule;

  @NonNull
  public final TextView tvTopic;

  @NonNull
  public final TextView tvTopicAlt;

  @NonNull
  public final TextView tvVisit;

  @NonNull
  public final ViewPager2 viewpager;

  @Bindable
  protected TopicDetailDataObject mDataObject;

  @Bindable
  protected TopicDetailViewModel mViewModel;

  /**
   * The 28 view arguments are stored one-to-one into the final fields in this order. Many share a
   * type, such as ten TextViews and eight ImageViews, so a swapped argument would compile but
   * would point a field at the wrong view.
   */
  protected ActivityTopicDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView actionbarButtonBack, Barrier barrier, TextView btnSubscribe,
      TextView btnSubscribeAlt, TextView btnSend, ImageView btnShare, View dividerBelowTab,
      ImageView ivArrow, ImageView ivBack, ImageView ivBcg, ImageView ivCover, ImageView ivTopicDie,
      ImageView ivTopicEnd, AppBarLayout layoutAppbar, CoordinatorLayout layoutCoordinator,
      ConstraintLayout layoutHeader, LinearLayoutCompat layoutTab, ConstraintLayout layoutToolbar,
      ConstraintLayout layoutToolbarDie, ConstraintLayout layoutTopicDie, TextView tvcontent,
      TextView tvTabHot, TextView tvTabNew, TextView tvTabRule, TextView tvTopic,
      TextView tvTopicAlt, TextView tvVisit, ViewPager2 viewpager) {
    // _localFieldCount is passed through for the base to size its tracking of observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbarButtonBack = actionbarButtonBack;
    this.barrier = barrier;
    this.btnSubscribe = btnSubscribe;
    this.btnSubscribeAlt = btnSubscribeAlt;
    this.btnSend = btnSend;
    this.btnShare = btnShare;
    this.dividerBelowTab = dividerBelowTab;
    this.ivArrow = ivArrow;
    this.ivBack = ivBack;
    this.ivBcg = ivBcg;
    this.ivCover = ivCover;
    this.ivTopicDie = ivTopicDie;
    this.ivTopicEnd = ivTopicEnd;
    this.layoutAppbar = layoutAppbar;
    this.layoutCoordinator = layoutCoordinator;
    this.layoutHeader = layoutHeader;
    this.layoutTab = layoutTab;
    this.layoutToolbar = layoutToolbar;
    this.layoutToolbarDie = layoutToolbarDie;
    this.layoutTopicDie = layoutTopicDie;
    this.tvcontent = tvcontent;
    this.tvTabHot = tvTabHot;
    this.tvTabNew = tvTabNew;
    this.tvTabRule = tvTabRule;
    this.tvTopic = tvTopic;
    this.tvTopicAlt = tvTopicAlt;
    this.tvVisit = tvVisit;
    this.viewpager = viewpager;
  }

  /**
   * Abstract, so the subclass decides how a new data object reaches the views.
   */
  public abstract void setDataObject(@Nullable TopicDetailDataObject dataObject);

  @Nullable
  public TopicDetailDataObject getDataObject() {
    return mDataObject;
  }

  public abstract void setViewModel(@Nullable TopicDetailViewModel viewModel);

  @Nullable
  public TopicDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityTopicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps root and attachToRoot as given and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTopicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here, with the layout id choosing which layout is loaded.
    return ViewDataBinding.<ActivityTopicDetailBinding>inflateInternal(inflater, LayoutIds.activity_topic_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTopicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTopicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root is detached until the caller adds it.
    return ViewDataBinding.<ActivityTopicDetailBinding>inflateInternal(inflater, LayoutIds.activity_topic_detail, null, false, component);
  }

  public static ActivityTopicDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTopicDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding created for an already inflated view; the cast narrows the
    // result to this type.
    return (ActivityTopicDetailBinding) bind(component, view, LayoutIds.activity_topic_detail);
  }
}
