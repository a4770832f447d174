/*
 * Wraps an inflated layout holding a list and a second container under a FrameLayout root. inflate
 * creates the view tree and passes its root to bind. bind looks up both children and builds the
 * binding through the private constructor only if both exist, so each field is non-null
 * afterwards. getRoot hands back that same FrameLayout for the caller to place on screen.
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
 * View binding for fragment_download_course: a FrameLayout root with rvDownloadCourse,
 * rlDownloadEmptyView.
 */
public final class FragmentDownloadCourseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvDownloadCourse;

  @NonNull
  public final RelativeLayout rlDownloadEmptyView;

  private FragmentDownloadCourseBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvDownloadCourse, @NonNull RelativeLayout rlDownloadEmptyView) {
    this.rootView = rootView;
    this.rvDownloadCourse = rvDownloadCourse;
    this.rlDownloadEmptyView = rlDownloadEmptyView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDownloadCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are ignored by the inflater, so the caller
    // sets layout params when it adds the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDownloadCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false here and done by hand below, so the value passed to bind is the
    // inflated root, not the parent.
    View root = inflater.inflate(LayoutIds.fragment_download_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDownloadCourseBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.rv_download_course;
      // The search covers descendants of the root only, not the root itself.
      RecyclerView rvDownloadCourse = ViewBindings.findChildViewById(rootView, id);
      if (rvDownloadCourse == null) {
        break missingId;
      }

      id = R.id.rl_download_empty_view;
      RelativeLayout rlDownloadEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (rlDownloadEmptyView == null) {
        break missingId;
      }

      // Succeeds only when the layout's root is a FrameLayout; any other root type throws at this
      // cast.
      return new FragmentDownloadCourseBinding((FrameLayout) rootView, rvDownloadCourse,
          rlDownloadEmptyView);
    }
    // If rv_download_course is absent, the first break leaves id at that value, and the message
    // names it instead of the later id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
