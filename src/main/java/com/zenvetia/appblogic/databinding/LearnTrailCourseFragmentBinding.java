/*
 * Holds typed references to the views of the learn_trail_course_fragment layout, so callers do not
 * look views up by ID again and again. A caller either inflates the layout with one of the two
 * inflate methods, which both end in bind, or hands an existing view tree straight to bind. bind
 * looks up seven children by ID in a fixed order and wraps the two included sub-layouts in their
 * own binding classes. It throws if any lookup comes back null, so a returned instance has every
 * field set, and the root must be a LinearLayout.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenvetia.calligraphy.ui.bbs.advertise.ADView;
import com.zenvetia.dailystudy.R;

import app.res2.LayoutIds;

/**
 * Binding for learn_trail_course_fragment.
 */
public final class LearnTrailCourseFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ADView adView;

  @NonNull
  public final LinearLayout courseContent;

  /**
   * Holds the view found under empty_container wrapped in an IncludeTrailEmptyBinding, so its
   * inner views are reached through this nested binding rather than through a bare View.
   */
  @NonNull
  public final IncludeTrailEmptyBinding emptyContainer;

  @NonNull
  public final LinearLayout llTodayContainer;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final IncludeSelectTaskBinding rlSelectTask;

  @NonNull
  public final RecyclerView rvCourse;

  private LearnTrailCourseFragmentBinding(@NonNull LinearLayout rootView, @NonNull ADView adView,
      @NonNull LinearLayout courseContent, @NonNull IncludeTrailEmptyBinding emptyContainer,
      @NonNull LinearLayout llTodayContainer, @NonNull SmartRefreshLayout refresh,
      @NonNull IncludeSelectTaskBinding rlSelectTask, @NonNull RecyclerView rvCourse) {
    this.rootView = rootView;
    this.adView = adView;
    this.courseContent = courseContent;
    this.emptyContainer = emptyContainer;
    this.llTodayContainer = llTodayContainer;
    this.refresh = refresh;
    this.rlSelectTask = rlSelectTask;
    this.rvCourse = rvCourse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached to anything.
   */
  @NonNull
  public static LearnTrailCourseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnTrailCourseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with the attach flag fixed to false, so it can supply layout params
    // while the attach step stays with the check below; attachToParent set to true needs a
    // non-null parent, because addView is then called on it.
    View root = inflater.inflate(LayoutIds.learn_trail_course_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnTrailCourseFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its lookup, so after a break id holds the first ID that was not
    // found. For example, if ad_view and course_content resolve but empty_container does not, the
    // message names empty_container and the later IDs are never checked.
    missingId: {
      id = R.id.ad_view;
      ADView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.course_content;
      LinearLayout courseContent = ViewBindings.findChildViewById(rootView, id);
      if (courseContent == null) {
        break missingId;
      }

      id = R.id.empty_container;
      View emptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyContainer == null) {
        break missingId;
      }
      // The raw View becomes a nested binding only after its null check, so the include's bind
      // runs only on a view that exists.
      IncludeTrailEmptyBinding binding_emptyContainer =
          IncludeTrailEmptyBinding.bind(emptyContainer);

      id = R.id.ll_today_container;
      LinearLayout llTodayContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTodayContainer == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rl_select_task;
      View rlSelectTask = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectTask == null) {
        break missingId;
      }
      IncludeSelectTaskBinding binding_rlSelectTask = IncludeSelectTaskBinding.bind(rlSelectTask);

      id = R.id.rv_course;
      RecyclerView rvCourse = ViewBindings.findChildViewById(rootView, id);
      if (rvCourse == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when every
      // child was found.
      return new LearnTrailCourseFragmentBinding((LinearLayout) rootView, adView, courseContent,
          binding_emptyContainer, llTodayContainer, refresh, binding_rlSelectTask, rvCourse);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
