/*
 * Wraps the painting detail content layout, a CoordinatorLayout root holding three indicator
 * views, a header image, an AppBarLayout, three tab TextViews and a ViewPager. Callers either
 * inflate it through inflateInto or inflate, or call bind on an existing view. Every path ends in
 * bind, which resolves the nine children by ID and fails with the first missing view's resource
 * name. The child fields are public and final, so callers read the views directly once the holder
 * exists, while the root is reached only through getRoot.
 */
package com.zenvetia.module.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;

import app.res2.LayoutIds;
import app.res2.ViewIds;

public final class IncludePaintingDetailContentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootLayout;

  @NonNull
  public final View indicatorComment;

  @NonNull
  public final View indicatorInfo;

  @NonNull
  public final View indicatorPraise;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final AppBarLayout layoutAppbar;

  @NonNull
  public final TextView tvTabComment;

  @NonNull
  public final TextView tvTabInfo;

  @NonNull
  public final TextView tvTabPraise;

  @NonNull
  public final ViewPager viewPager;

  private IncludePaintingDetailContentBinding(@NonNull CoordinatorLayout rootLayout,
      @NonNull View indicatorComment, @NonNull View indicatorInfo, @NonNull View indicatorPraise,
      @NonNull ImageView ivHead, @NonNull AppBarLayout layoutAppbar, @NonNull TextView tvTabComment,
      @NonNull TextView tvTabInfo, @NonNull TextView tvTabPraise, @NonNull ViewPager viewPager) {
    this.rootLayout = rootLayout;
    this.indicatorComment = indicatorComment;
    this.indicatorInfo = indicatorInfo;
    this.indicatorPraise = indicatorPraise;
    this.ivHead = ivHead;
    this.layoutAppbar = layoutAppbar;
    this.tvTabComment = tvTabComment;
    this.tvTabInfo = tvTabInfo;
    this.tvTabPraise = tvTabPraise;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static IncludePaintingDetailContentBinding inflateInto(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToContainer) {
		// The container is used for layout params only. Adding to it happens in the next step,
		// only when attachToContainer is true, and that case needs a non-null container.
		View root = inflater.inflate(LayoutIds.include_painting_detail_content, container, false);
		if (attachToContainer) {
			container.addView(root);
		}
    return bind(root);
  }

  @NonNull
  public static IncludePaintingDetailContentBinding bind(@NonNull View rootView) {
    int id;
    // The nine lookups run in the order below. The first null breaks out, and id then identifies
    // which view the layout lacks.
    missingId: {
      id = ViewIds.indicator_comment;
      View indicatorComment = ViewBindings.findChildViewById(rootView, id);
      if (indicatorComment == null) {
        break missingId;
      }

      id = ViewIds.indicator_info;
      View indicatorInfo = ViewBindings.findChildViewById(rootView, id);
      if (indicatorInfo == null) {
        break missingId;
      }

      id = ViewIds.indicator_praise;
      View indicatorPraise = ViewBindings.findChildViewById(rootView, id);
      if (indicatorPraise == null) {
        break missingId;
      }

      id = ViewIds.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = ViewIds.layout_appbar;
      AppBarLayout layoutAppbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppbar == null) {
        break missingId;
      }

      id = ViewIds.tv_tab_comment;
      TextView tvTabComment = ViewBindings.findChildViewById(rootView, id);
      if (tvTabComment == null) {
        break missingId;
      }

      id = ViewIds.tv_tab_info;
      TextView tvTabInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTabInfo == null) {
        break missingId;
      }

      id = ViewIds.tv_tab_praise;
      TextView tvTabPraise = ViewBindings.findChildViewById(rootView, id);
      if (tvTabPraise == null) {
        break missingId;
      }

      id = ViewIds.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // This is only reached when all nine views exist, and the root must be a CoordinatorLayout
      // because it is cast unchecked.
      return new IncludePaintingDetailContentBinding((CoordinatorLayout) rootView,
          indicatorComment, indicatorInfo, indicatorPraise, ivHead, layoutAppbar, tvTabComment,
          tvTabInfo, tvTabPraise, viewPager);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message. If the
    // ID is unknown to these resources, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static IncludePaintingDetailContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflateInto with no container and no attach.
    return inflateInto(inflater, null, false);
  }
}
