/*
 * Binds the bf_frag_video_portrait_bottom layout: two included sub-layouts, a promote container, a
 * TabLayout and a ViewPager. bind finds each child in order. For each included sub-layout, the
 * found view is passed to that sub-layout's own binding class, so the result nests two child
 * bindings. If any of the five lookups fails, bind throws naming the first missing id.
 */
package com.zenvetia.bf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zenvetia.dailystudy.R;

import app.res2.LayoutIds;
import app.res2.ViewIds;

/**
 * View binding for bf_frag_video_portrait_bottom: a LinearLayout root with layoutCourseInfo,
 * layoutEvaluationTeacher, promoteContainer, tabLayout, viewPager.
 */
public final class BfFragVideoPortraitBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding built from the view under R.id.layout_course_info, giving typed access to
   * that included layout's children.
   */
  @NonNull
  public final BfLayoutCourseInfoBinding layoutCourseInfo;

  @NonNull
  public final BfLayoutEvaluationTeacherBinding layoutEvaluationTeacher;

  @NonNull
  public final FrameLayout promoteContainer;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private BfFragVideoPortraitBottomBinding(@NonNull LinearLayout rootView,
      @NonNull BfLayoutCourseInfoBinding layoutCourseInfo,
      @NonNull BfLayoutEvaluationTeacherBinding layoutEvaluationTeacher,
      @NonNull FrameLayout promoteContainer, @NonNull TabLayout tabLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.layoutCourseInfo = layoutCourseInfo;
    this.layoutEvaluationTeacher = layoutEvaluationTeacher;
    this.promoteContainer = promoteContainer;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree with no parent.
   */
  @NonNull
  public static BfFragVideoPortraitBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BfFragVideoPortraitBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives this layout's own root. attachToParent true requires
    // a non-null parent for addView.
    View root = inflater.inflate(LayoutIds.bf_frag_video_portrait_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout and contain all five ids; it is cast only after every lookup
   * succeeds.
   */
  @NonNull
  public static BfFragVideoPortraitBottomBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.layout_course_info;
      // Found as a plain View because only its id is checked here; its own binding class handles
      // the children inside it.
      View layoutCourseInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutCourseInfo == null) {
        break missingId;
      }
      // The included view becomes the argument to the sub-layout's own bind, and the field stores
      // that result rather than the raw view.
      BfLayoutCourseInfoBinding binding_layoutCourseInfo =
          BfLayoutCourseInfoBinding.bind(layoutCourseInfo);

      id = R.id.layout_evaluation_teacher;
      View layoutEvaluationTeacher = ViewBindings.findChildViewById(rootView, id);
      if (layoutEvaluationTeacher == null) {
        break missingId;
      }
      // Same pattern as the course-info include: the field stores the nested binding, not the
      // found view.
      BfLayoutEvaluationTeacherBinding binding_layoutEvaluationTeacher =
          BfLayoutEvaluationTeacherBinding.bind(layoutEvaluationTeacher);

      id = R.id.promote_container;
      FrameLayout promoteContainer = ViewBindings.findChildViewById(rootView, id);
      if (promoteContainer == null) {
        break missingId;
      }

      // If tab_layout and view_pager are both absent, id holds ViewIds.tab_layout at the break,
      // since it is checked first.
      id = ViewIds.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = ViewIds.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new BfFragVideoPortraitBottomBinding((LinearLayout) rootView, binding_layoutCourseInfo,
          binding_layoutEvaluationTeacher, promoteContainer, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
