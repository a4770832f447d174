/*
 * Binds the fragment_p_my_course layout: a ConstraintLayout root holding an ExpandableListView and
 * an included empty-state layout wrapped in its own binding. The inflate overloads inflate the
 * layout and pass it to bind. bind resolves both children by id, throws a NullPointerException
 * naming the first absent one, and otherwise returns an instance whose fields are all set.
 */
package com.zenvetia.appblogic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res2.LayoutIds;
import app.res2.ViewIds;

public final class FragmentPMyCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExpandableListView courseList;

  /**
   * A nested binding for the view under empty_layout, giving typed access to that included
   * layout's children rather than to a bare View.
   */
  @NonNull
  public final PLearnCourseEmptyLayoutBinding emptyLayout;

  private FragmentPMyCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExpandableListView courseList, @NonNull PLearnCourseEmptyLayoutBinding emptyLayout) {
    this.rootView = rootView;
    this.courseList = courseList;
    this.emptyLayout = emptyLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPMyCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPMyCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, and attaching to a non-null parent is done by hand below, so root
    // stays the inflated layout.
    View root = inflater.inflate(LayoutIds.fragment_p_my_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPMyCourseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.course_list;
      ExpandableListView courseList = ViewBindings.findChildViewById(rootView, id);
      if (courseList == null) {
        break missingId;
      }

      id = ViewIds.empty_layout;
      // Looked up as a plain View because only its presence matters here. The included layout's
      // own children are resolved by the nested bind that follows.
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      // Runs only after course_list and empty_layout are both found. Any exception from binding
      // the included layout propagates out of this method as is.
      PLearnCourseEmptyLayoutBinding binding_emptyLayout = PLearnCourseEmptyLayoutBinding.bind(emptyLayout);

      return new FragmentPMyCourseBinding((ConstraintLayout) rootView, courseList,
          binding_emptyLayout);
    }
    // Reached only by a break. For example, if course_list is found but empty_layout is not, id
    // holds ViewIds.empty_layout, and its package:type/entry resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
