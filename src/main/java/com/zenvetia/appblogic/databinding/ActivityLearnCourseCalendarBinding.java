/*
 * Binds the activity_learn_course_calendar layout: a calendar, back and month-step images, a tab
 * indicator, a year-month label and a pager, all under a LinearLayout root. The inflate overloads
 * create the tree and hand the root to bind. bind resolves the seven children in field order and
 * stops at the first one that is absent. Some ids come from ViewIds and others from R.id, and both
 * kinds go through the same lookup and the same error path.
 */
package com.zenvetia.appblogic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.haibin.calendarview.CalendarView;
import com.zenvetia.calligraphy.customtab.MagicIndicator;
import com.zenvetia.dailystudy.R;

import app.res2.LayoutIds;
import app.res2.ViewIds;

/**
 * Binding for activity_learn_course_calendar.
 */
public final class ActivityLearnCourseCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNextMonth;

  @NonNull
  public final ImageView ivPreMonth;

  @NonNull
  public final MagicIndicator tabLayout;

  @NonNull
  public final TextView tvYearMonth;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only called from bind once all seven views are found, so each field is set to a non-null view.
   */
  private ActivityLearnCourseCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarView calendarView, @NonNull ImageView ivBack, @NonNull ImageView ivNextMonth,
      @NonNull ImageView ivPreMonth, @NonNull MagicIndicator tabLayout,
      @NonNull TextView tvYearMonth, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.ivBack = ivBack;
    this.ivNextMonth = ivNextMonth;
    this.ivPreMonth = ivPreMonth;
    this.tabLayout = tabLayout;
    this.tvYearMonth = tvYearMonth;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLearnCourseCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLearnCourseCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching, and the parent is used only for layout
    // params. Attaching, when requested, happens through addView on the next lines.
    View root = inflater.inflate(LayoutIds.activity_learn_course_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLearnCourseCalendarBinding bind(@NonNull View rootView) {
    // The id is kept outside the labeled block so that after a break it still holds the id of the
    // lookup that failed.
    int id;
    missingId: {
      // This id and the two month-arrow ids are read from ViewIds, while the rest are read from
      // R.id. The lookup treats them the same way.
      id = ViewIds.calendar_view;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = ViewIds.iv_next_month;
      ImageView ivNextMonth = ViewBindings.findChildViewById(rootView, id);
      if (ivNextMonth == null) {
        break missingId;
      }

      id = ViewIds.iv_pre_month;
      ImageView ivPreMonth = ViewBindings.findChildViewById(rootView, id);
      if (ivPreMonth == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      MagicIndicator tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_year_month;
      TextView tvYearMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvYearMonth == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if the layout's root is some other view
      // type.
      return new ActivityLearnCourseCalendarBinding((LinearLayout) rootView, calendarView, ivBack,
          ivNextMonth, ivPreMonth, tabLayout, tvYearMonth, viewPager);
    }
    // For example, if calendar_view and iv_back are found but iv_next_month is not, id holds
    // ViewIds.iv_next_month, and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
