/*
 * Gives typed access to a LinearLayout-rooted screen layout with six children: a text, a list, a
 * container, a bottom bar and two texts. inflate builds the tree and passes the root to bind,
 * which resolves each child in order. bind returns an instance only when all six are present, so
 * code using the fields needs no null checks. A missing child throws instead of returning a
 * partial binding.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvetia.dailystudy.R;

import app.res2.LayoutIds;

/**
 * View binding for layout_my_download: a LinearLayout root with tvSpaceMyDownload,
 * rvMyDownload, rlMyDownloadEmptyView, llBottomCourseDownload, tvAllSelectCourseDownload,
 * tvDeleteCourseDownload.
 */
public final class LayoutMyDownloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSpaceMyDownload;

  @NonNull
  public final RecyclerView rvMyDownload;

  @NonNull
  public final RelativeLayout rlMyDownloadEmptyView;

  @NonNull
  public final LinearLayout llBottomCourseDownload;

  @NonNull
  public final TextView tvAllSelectCourseDownload;

  @NonNull
  public final TextView tvDeleteCourseDownload;

  /**
   * Only bind calls this, after every lookup has returned a view.
   */
  private LayoutMyDownloadBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSpaceMyDownload, @NonNull RecyclerView rvMyDownload,
      @NonNull RelativeLayout rlMyDownloadEmptyView, @NonNull LinearLayout llBottomCourseDownload,
      @NonNull TextView tvAllSelectCourseDownload, @NonNull TextView tvDeleteCourseDownload) {
    this.rootView = rootView;
    this.tvSpaceMyDownload = tvSpaceMyDownload;
    this.rvMyDownload = rvMyDownload;
    this.rlMyDownloadEmptyView = rlMyDownloadEmptyView;
    this.llBottomCourseDownload = llBottomCourseDownload;
    this.tvAllSelectCourseDownload = tvAllSelectCourseDownload;
    this.tvDeleteCourseDownload = tvDeleteCourseDownload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_width and layout_height are dropped until
    // the caller gives it layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params; with attachToParent true the root
    // is added explicitly, and bind still receives the inflated root.
    View root = inflater.inflate(LayoutIds.layout_my_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyDownloadBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.tv_space_my_download;
      // findChildViewById searches beneath the root, so a matching id on the root itself is not
      // found.
      TextView tvSpaceMyDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvSpaceMyDownload == null) {
        break missingId;
      }

      id = R.id.rv_my_download;
      RecyclerView rvMyDownload = ViewBindings.findChildViewById(rootView, id);
      if (rvMyDownload == null) {
        break missingId;
      }

      id = R.id.rl_my_download_empty_view;
      RelativeLayout rlMyDownloadEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (rlMyDownloadEmptyView == null) {
        break missingId;
      }

      id = R.id.ll_bottom_course_download;
      // A view under this id that is not a LinearLayout fails with ClassCastException, not the
      // missing-view exception.
      LinearLayout llBottomCourseDownload = ViewBindings.findChildViewById(rootView, id);
      if (llBottomCourseDownload == null) {
        break missingId;
      }

      id = R.id.tv_all_select_course_download;
      TextView tvAllSelectCourseDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvAllSelectCourseDownload == null) {
        break missingId;
      }

      id = R.id.tv_delete_course_download;
      TextView tvDeleteCourseDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteCourseDownload == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; reaching it means all six lookups
      // succeeded.
      return new LayoutMyDownloadBinding((LinearLayout) rootView, tvSpaceMyDownload, rvMyDownload,
          rlMyDownloadEmptyView, llBottomCourseDownload, tvAllSelectCourseDownload,
          tvDeleteCourseDownload);
    }
    // id still holds the failed lookup: with tv_space_my_download and rv_my_download found but
    // rl_my_download_empty_view absent, the message names rl_my_download_empty_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
