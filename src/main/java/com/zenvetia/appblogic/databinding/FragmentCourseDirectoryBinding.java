/*
 * Binds the LayoutIds.fragment_course_directory layout, rooted at a LinearLayout, to a
 * RecyclerView, a second LinearLayout, a SmartRefreshLayout and its ClassicsHeader. inflate builds
 * the view tree and passes it to bind. bind finds each view by id and either returns a fully
 * populated binding or throws naming the first id it could not find.
 */
package com.zenvetia.appblogic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.res2.LayoutIds;
import app.res2.ViewIds;

/**
 * 课程目录
 */
public final class FragmentCourseDirectoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView courseRv;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final ClassicsHeader header;

  @NonNull
  public final SmartRefreshLayout layoutRefresh;

  private FragmentCourseDirectoryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView courseRv, @NonNull LinearLayout emptyLayout,
      @NonNull ClassicsHeader header, @NonNull SmartRefreshLayout layoutRefresh) {
    this.rootView = rootView;
    this.courseRv = courseRv;
    this.emptyLayout = emptyLayout;
    this.header = header;
    this.layoutRefresh = layoutRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseDirectoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseDirectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params only, without attaching.
    View root = inflater.inflate(LayoutIds.fragment_course_directory, parent, false);;
    // parent must be non-null whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseDirectoryBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a break leaves it naming the first view that is absent.
    missingId: {
      id = ViewIds.course_rv;
      RecyclerView courseRv = ViewBindings.findChildViewById(rootView, id);
      if (courseRv == null) {
        break missingId;
      }

      id = ViewIds.empty_layout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      // header and layout_refresh are found independently by their own ids, so each must exist
      // under the root for the bind to succeed.
      id = ViewIds.header;
      ClassicsHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = ViewIds.layout_refresh;
      SmartRefreshLayout layoutRefresh = ViewBindings.findChildViewById(rootView, id);
      if (layoutRefresh == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new FragmentCourseDirectoryBinding((LinearLayout) rootView, courseRv, emptyLayout,
          header, layoutRefresh);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
