/*
 * Binds the painting_learn_sub_fragment layout, whose root is a SmartRefreshLayout around a
 * RecyclerView. bind looks up only course_rv; the refresh layout is the root itself, so rootView
 * and refreshLayout hold the same object. If course_rv is missing, bind throws an exception naming
 * that id.
 */
package com.zenvetia.appblogic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.res2.LayoutIds;
import app.res2.ViewIds;

public final class PaintingLearnSubFragmentBinding implements ViewBinding {
  /**
   * Here the root is a SmartRefreshLayout, so getRoot returns that type and bind's casts need the
   * layout's top element to be one.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView courseRv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private PaintingLearnSubFragmentBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView courseRv, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.courseRv = courseRv;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaintingLearnSubFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaintingLearnSubFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view joins parent only through the addView below, which requires parent to be non-null
    // when attachToParent is true.
    View root = inflater.inflate(LayoutIds.painting_learn_sub_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaintingLearnSubFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.course_rv;
      RecyclerView courseRv = ViewBindings.findChildViewById(rootView, id);
      if (courseRv == null) {
        break missingId;
      }

      // Taken from the root rather than looked up by id; a root of another class fails this cast
      // with ClassCastException before the constructor runs.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      return new PaintingLearnSubFragmentBinding((SmartRefreshLayout) rootView, courseRv,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
