/*
 * Gives typed access to the formal_course_fragment layout, whose root is a SmartRefreshLayout. It
 * holds an app bar, tab and pager views, two RecyclerViews and two included layouts that are
 * wrapped in their own binding classes. The inflate overloads end in bind, which resolves every
 * child in a fixed order, so the first missing one decides the error message. The root is exposed
 * both as getRoot and as refreshLayout, and the included layouts are reached through their nested
 * binding objects rather than through direct view fields.
 */
package com.zenvetia.appblogic.databinding;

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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenvetia.calligraphy.customtab.MagicIndicator;
import com.zenvetia.dailystudy.learn.view.NoSlideViewPager;

import app.res2.LayoutIds;
import app.res2.ViewIds;

public final class FormalCourseFragmentBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout calendarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Nested binding for the due_remind_layout include, built by LayoutServiceDueBinding.bind on the
   * view that bind finds under that id.
   */
  @NonNull
  public final LayoutServiceDueBinding dueRemindBinding;

  @NonNull
  public final RelativeLayout formalClassHeader;

  @NonNull
  public final MagicIndicator labelTab;

  @NonNull
  public final NoSlideViewPager labelViewPager;

  @NonNull
  public final TextView myCourseText;

  @NonNull
  public final LinearLayout noDataLayout;

  /**
   * Nested binding for the package_layout include, created from that child view by
   * CoursePackageSelectedLayoutBinding.bind.
   */
  @NonNull
  public final CoursePackageSelectedLayoutBinding packageBinding;

  @NonNull
  public final RecyclerView recommendCourseList;

  /**
   * Same object as rootView: bind takes it from the root cast and does not look it up as a child.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView todayLiveRecycler;

  private FormalCourseFragmentBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout calendarLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull LayoutServiceDueBinding dueRemindBinding,
      @NonNull RelativeLayout formalClassHeader, @NonNull MagicIndicator labelTab,
      @NonNull NoSlideViewPager labelViewPager, @NonNull TextView myCourseText,
      @NonNull LinearLayout noDataLayout, @NonNull CoursePackageSelectedLayoutBinding packageBinding,
      @NonNull RecyclerView recommendCourseList, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView todayLiveRecycler) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.calendarLayout = calendarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.dueRemindBinding = dueRemindBinding;
    this.formalClassHeader = formalClassHeader;
    this.labelTab = labelTab;
    this.labelViewPager = labelViewPager;
    this.myCourseText = myCourseText;
    this.noDataLayout = noDataLayout;
    this.packageBinding = packageBinding;
    this.recommendCourseList = recommendCourseList;
    this.refreshLayout = refreshLayout;
    this.todayLiveRecycler = todayLiveRecycler;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormalCourseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater so that parent only supplies layout params, then adds the view
   * itself when attachToParent is true.
   */
  @NonNull
  public static FormalCourseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.formal_course_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the children in field order, assigning id before each lookup so that a break leaves
   * the missing child's id for the message. For example, if appbar_layout and calender_iv exist
   * but course_subject_collaps does not, the NullPointerException names course_subject_collaps.
   * Later views are then never looked up.
   */
  @NonNull
  public static FormalCourseFragmentBinding bind(@NonNull View rootView) {
    // Tracks the id of the child currently looked up, for the error message.
    int id;
    missingId: {
      id = ViewIds.appbar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = ViewIds.calender_iv;
      LinearLayout calendarLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarLayout == null) {
        break missingId;
      }

      id = ViewIds.course_subject_collaps;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = ViewIds.due_remind_layout;
      // The included layout is fetched as a plain View and wrapped afterwards. Only a null result
      // here breaks out of the labelled block. Any exception thrown by the nested bind leaves this
      // method unchanged, without this method's message.
      View dueRemindLayout = ViewBindings.findChildViewById(rootView, id);
      if (dueRemindLayout == null) {
        break missingId;
      }
      LayoutServiceDueBinding dueRemindBinding =
          LayoutServiceDueBinding.bind(dueRemindLayout);

      id = ViewIds.formal_class_register_header;
      RelativeLayout formalClassHeader = ViewBindings.findChildViewById(rootView, id);
      if (formalClassHeader == null) {
        break missingId;
      }

      id = ViewIds.label_tab;
      MagicIndicator labelTab = ViewBindings.findChildViewById(rootView, id);
      if (labelTab == null) {
        break missingId;
      }

      id = ViewIds.label_vp;
      NoSlideViewPager labelViewPager = ViewBindings.findChildViewById(rootView, id);
      if (labelViewPager == null) {
        break missingId;
      }

      id = ViewIds.my_course_text;
      TextView myCourseText = ViewBindings.findChildViewById(rootView, id);
      if (myCourseText == null) {
        break missingId;
      }

      id = ViewIds.no_data;
      LinearLayout noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }

      id = ViewIds.package_layout;
      // Same two-step pattern as the due reminder include: a null view breaks out with id set to
      // package_layout, otherwise the view is wrapped by the nested bind.
      View packageLayout = ViewBindings.findChildViewById(rootView, id);
      if (packageLayout == null) {
        break missingId;
      }
      CoursePackageSelectedLayoutBinding packageBinding =
          CoursePackageSelectedLayoutBinding.bind(packageLayout);

      id = ViewIds.recommend_course_list;
      RecyclerView recommendCourseList = ViewBindings.findChildViewById(rootView, id);
      if (recommendCourseList == null) {
        break missingId;
      }

      // Needs no lookup, so id still holds recommend_course_list here. This is harmless because id
      // is reassigned before the next possible break.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = ViewIds.today_live_recycler;
      RecyclerView todayLiveRecycler = ViewBindings.findChildViewById(rootView, id);
      if (todayLiveRecycler == null) {
        break missingId;
      }

      return new FormalCourseFragmentBinding((SmartRefreshLayout) rootView, appBarLayout,
          calendarLayout, collapsingToolbar, dueRemindBinding, formalClassHeader, labelTab,
          labelViewPager, myCourseText, noDataLayout, packageBinding, recommendCourseList,
          refreshLayout, todayLiveRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
