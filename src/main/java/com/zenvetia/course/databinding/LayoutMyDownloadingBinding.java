/*
 * Wraps an inflated layout_my_downloading tree so its six named children are reachable as typed
 * fields. Either inflate overload inflates the layout and hands the root to bind. Bind looks up
 * each child by id and builds the binding only when all of them are found; otherwise it throws,
 * naming the first missing id. The root is kept privately and exposed through getRoot, and every
 * field is final, so a binding always points at one fixed view tree.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zenvetia.dailystudy.R;

import app.res2.LayoutIds;

/**
 * View binding for layout_my_downloading: a LinearLayout root with tablayoutCourseDownloading,
 * vpCourseDownloading, tvSpaceMyDownloading, llBottomCourseDownloading,
 * tvAllSelectCourseDownloading, tvDeleteCourseDownloading.
 */
public final class LayoutMyDownloadingBinding implements ViewBinding {
  /**
   * The top of the inflated tree, cast in bind, so the layout's root must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tablayoutCourseDownloading;

  @NonNull
  public final ViewPager vpCourseDownloading;

  @NonNull
  public final TextView tvSpaceMyDownloading;

  @NonNull
  public final LinearLayout llBottomCourseDownloading;

  @NonNull
  public final TextView tvAllSelectCourseDownloading;

  @NonNull
  public final TextView tvDeleteCourseDownloading;

  private LayoutMyDownloadingBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tablayoutCourseDownloading, @NonNull ViewPager vpCourseDownloading,
      @NonNull TextView tvSpaceMyDownloading, @NonNull LinearLayout llBottomCourseDownloading,
      @NonNull TextView tvAllSelectCourseDownloading, @NonNull TextView tvDeleteCourseDownloading) {
    this.rootView = rootView;
    this.tablayoutCourseDownloading = tablayoutCourseDownloading;
    this.vpCourseDownloading = vpCourseDownloading;
    this.tvSpaceMyDownloading = tvSpaceMyDownloading;
    this.llBottomCourseDownloading = llBottomCourseDownloading;
    this.tvAllSelectCourseDownloading = tvAllSelectCourseDownloading;
    this.tvDeleteCourseDownloading = tvDeleteCourseDownloading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyDownloadingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyDownloadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, even when asked to attach: with true the inflater would
    // return the parent rather than the layout's own root, and bind needs that root. The parent
    // still supplies layout params.
    View root = inflater.inflate(LayoutIds.layout_my_downloading, parent, false);
    if (attachToParent) {
      // Attaching happens here instead, after inflation, so a caller passing true must also pass a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyDownloadingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set
    // to the view it was looking for; reaching the return means all six were found.
    missingId: {
      id = R.id.tablayout_course_downloading;
      TabLayout tablayoutCourseDownloading = ViewBindings.findChildViewById(rootView, id);
      if (tablayoutCourseDownloading == null) {
        break missingId;
      }

      id = R.id.vp_course_downloading;
      ViewPager vpCourseDownloading = ViewBindings.findChildViewById(rootView, id);
      if (vpCourseDownloading == null) {
        break missingId;
      }

      id = R.id.tv_space_my_downloading;
      TextView tvSpaceMyDownloading = ViewBindings.findChildViewById(rootView, id);
      if (tvSpaceMyDownloading == null) {
        break missingId;
      }

      id = R.id.ll_bottom_course_downloading;
      LinearLayout llBottomCourseDownloading = ViewBindings.findChildViewById(rootView, id);
      if (llBottomCourseDownloading == null) {
        break missingId;
      }

      id = R.id.tv_all_select_course_downloading;
      TextView tvAllSelectCourseDownloading = ViewBindings.findChildViewById(rootView, id);
      if (tvAllSelectCourseDownloading == null) {
        break missingId;
      }

      id = R.id.tv_delete_course_downloading;
      TextView tvDeleteCourseDownloading = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteCourseDownloading == null) {
        break missingId;
      }

      return new LayoutMyDownloadingBinding((LinearLayout) rootView, tablayoutCourseDownloading,
          vpCourseDownloading, tvSpaceMyDownloading, llBottomCourseDownloading,
          tvAllSelectCourseDownloading, tvDeleteCourseDownloading);
    }
    // For example, if the view pager is absent, id was last set to vp_course_downloading, so that
    // resource name ends up in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
