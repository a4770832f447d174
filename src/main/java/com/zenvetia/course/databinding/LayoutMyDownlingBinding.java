/*
 * Wraps an inflated layout with a list and a second container under a FrameLayout root. inflate
 * builds the tree and passes the root to bind. bind fetches both children by id and calls the
 * private constructor only when both are found, so the two public fields are never null on a
 * returned binding. getRoot returns that FrameLayout.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvetia.dailystudy.R;

import app.res2.LayoutIds;

/**
 * View binding for layout_my_downling: a FrameLayout root with rvDownloadingCourse,
 * rlDownloadEmptyViewIng.
 */
public final class LayoutMyDownlingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvDownloadingCourse;

  @NonNull
  public final RelativeLayout rlDownloadEmptyViewIng;

  private LayoutMyDownlingBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvDownloadingCourse, @NonNull RelativeLayout rlDownloadEmptyViewIng) {
    this.rootView = rootView;
    this.rvDownloadingCourse = rvDownloadingCourse;
    this.rlDownloadEmptyViewIng = rlDownloadEmptyViewIng;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyDownlingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout params from the root element are not generated and the caller
    // supplies them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyDownlingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false in the inflater and done by hand, so root is always this layout's own
    // top view when bind receives it.
    View root = inflater.inflate(LayoutIds.layout_my_downling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyDownlingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.rv_downloading_course;
      // Only descendants of the root are searched; the root's own id does not count.
      RecyclerView rvDownloadingCourse = ViewBindings.findChildViewById(rootView, id);
      if (rvDownloadingCourse == null) {
        break missingId;
      }

      id = R.id.rl_download_empty_view_ing;
      RelativeLayout rlDownloadEmptyViewIng = ViewBindings.findChildViewById(rootView, id);
      if (rlDownloadEmptyViewIng == null) {
        break missingId;
      }

      // bind assumes a FrameLayout root; another root type throws ClassCastException here.
      return new LayoutMyDownlingBinding((FrameLayout) rootView, rvDownloadingCourse,
          rlDownloadEmptyViewIng);
    }
    // id names the first child that was missing: rl_download_empty_view_ing is reported only when
    // rv_downloading_course was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
