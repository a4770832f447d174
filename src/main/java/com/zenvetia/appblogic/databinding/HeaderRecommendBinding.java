/*
 * Binds header_recommend: a root LinearLayout holding a nested LinearLayout, two RecyclerViews and
 * a TextView. inflate produces the root and bind resolves each child by id in order, throwing at
 * the first absent one, the same path the other bindings here follow.
 */
package com.zenvetia.appblogic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvetia.dailystudy.R;

import app.res2.LayoutIds;

/**
 * Binding for header_recommend.
 */
public final class HeaderRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout freeCourseLayout;

  @NonNull
  public final RecyclerView freeCourseList;

  @NonNull
  public final TextView moreButton;

  @NonNull
  public final RecyclerView toolList;

  private HeaderRecommendBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout freeCourseLayout, @NonNull RecyclerView freeCourseList,
      @NonNull TextView moreButton, @NonNull RecyclerView toolList) {
    this.rootView = rootView;
    this.freeCourseLayout = freeCourseLayout;
    this.freeCourseList = freeCourseList;
    this.moreButton = moreButton;
    this.toolList = toolList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.header_recommend, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; the one-argument inflate always
      // passes null with false, so it never reaches this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderRecommendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // free_course_layout is looked up on its own, and free_course_list is found by the same
      // search below rootView whether or not it sits inside that layout.
      id = R.id.free_course_layout;
      LinearLayout freeCourseLayout = ViewBindings.findChildViewById(rootView, id);
      if (freeCourseLayout == null) {
        break missingId;
      }

      id = R.id.free_course_list;
      RecyclerView freeCourseList = ViewBindings.findChildViewById(rootView, id);
      if (freeCourseList == null) {
        break missingId;
      }

      id = R.id.more_button;
      TextView moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.tool_list;
      RecyclerView toolList = ViewBindings.findChildViewById(rootView, id);
      if (toolList == null) {
        break missingId;
      }

      // Argument order must match the constructor parameters; freeCourseList and toolList share a
      // type, so a swap would compile and bind the wrong list.
      return new HeaderRecommendBinding((LinearLayout) rootView, freeCourseLayout, freeCourseList,
          moreButton, toolList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
