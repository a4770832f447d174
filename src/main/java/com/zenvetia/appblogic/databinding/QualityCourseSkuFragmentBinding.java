/*
 * Binds quality_course_sku_fragment: an ADView, AppBarLayout, RecyclerView, TabLayout and
 * SmartRefreshLayout, plus an included empty-state layout. inflate inflates the layout detached,
 * adds it to the parent only when asked, then calls bind. bind checks six ids in a fixed order and
 * builds the binding only when every one is found. The included layout is wrapped in its own
 * IncludeEmptyViewBinding, so its inner views are reached through emptyLayout rather than through
 * fields here.
 */
package com.zenvetia.appblogic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenvetia.calligraphy.ui.bbs.advertise.ADView;
import com.zenvetia.dailystudy.R;

import app.res2.LayoutIds;
import app.res2.ViewIds;

/**
 * Binding for quality_course_sku_fragment.
 */
public final class QualityCourseSkuFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ADView adView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final IncludeEmptyViewBinding emptyLayout;

  @NonNull
  public final RecyclerView qualityCourseRv;

  @NonNull
  public final TabLayout qualityCourseTab;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private QualityCourseSkuFragmentBinding(@NonNull FrameLayout rootView, @NonNull ADView adView,
      @NonNull AppBarLayout appBarLayout, @NonNull IncludeEmptyViewBinding emptyLayout,
      @NonNull RecyclerView qualityCourseRv, @NonNull TabLayout qualityCourseTab,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.adView = adView;
    this.appBarLayout = appBarLayout;
    this.emptyLayout = emptyLayout;
    this.qualityCourseRv = qualityCourseRv;
    this.qualityCourseTab = qualityCourseTab;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QualityCourseSkuFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QualityCourseSkuFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the parent only provides layout params; the addView
    // below attaches the root when asked.
    View root = inflater.inflate(LayoutIds.quality_course_sku_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QualityCourseSkuFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null. id then holds that view's id, so only
    // the first missing view is reported even when several are absent.
    missingId: {
      id = R.id.ad_view;
      ADView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // Unlike the other ids in this method, this one comes from ViewIds rather than R.id. It
      // names the include's root, which is found as a plain View.
      id = ViewIds.empty_layout;
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      // The include's root is handed to IncludeEmptyViewBinding.bind to resolve its inner views;
      // the ids after this point are checked only once that call returns.
      IncludeEmptyViewBinding binding_emptyLayout = IncludeEmptyViewBinding.bind(emptyLayout);

      id = R.id.quality_course_rv;
      RecyclerView qualityCourseRv = ViewBindings.findChildViewById(rootView, id);
      if (qualityCourseRv == null) {
        break missingId;
      }

      id = R.id.quality_course_tab;
      TabLayout qualityCourseTab = ViewBindings.findChildViewById(rootView, id);
      if (qualityCourseTab == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast fails.
      return new QualityCourseSkuFragmentBinding((FrameLayout) rootView, adView, appBarLayout,
          binding_emptyLayout, qualityCourseRv, qualityCourseTab, refreshLayout);
    }
    // getResourceName gives the full package:type/name form, so the message shows which view is
    // missing rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
