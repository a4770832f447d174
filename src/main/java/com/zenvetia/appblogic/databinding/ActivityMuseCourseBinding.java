/*
 * Wraps the inflated activity_muse_course view tree so callers reach its child views through typed
 * final fields instead of repeated lookups. Either inflate overload builds the tree from
 * LayoutIds.activity_muse_course and passes its root to bind. A caller that already has the tree
 * can call bind directly. bind resolves each required child by id in a fixed order and wraps the
 * two included layouts in their own binding classes. It fails with an exception naming the first
 * id it cannot find, and the finished object only keeps the references it was built with.
 */
package com.zenvetia.appblogic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.zenvetia.dailystudy.R;

import app.res2.LayoutIds;
import app.res2.ViewIds;

/**
 * Binding for activity_muse_course.
 */
public final class ActivityMuseCourseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Holds the binding of the included floating window layout rather than its root view, so the
   * included children are reached through this object.
   */
  @NonNull
  public final IncludeMuseFloatingWindowBinding floatingWindow;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SimpleDraweeView ivBackground;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCourseInfo;

  @NonNull
  public final TextView tvIntroduction;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final IncludeMuseVipBinding vipLayout;

  /**
   * Private, so instances come only from bind, after bind has found every child view passed here.
   */
  private ActivityMuseCourseBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull IncludeMuseFloatingWindowBinding floatingWindow,
      @NonNull ImageView ivBack, @NonNull SimpleDraweeView ivBackground,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvCourseInfo,
      @NonNull TextView tvIntroduction, @NonNull TextView tvTitle,
      @NonNull IncludeMuseVipBinding vipLayout) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.floatingWindow = floatingWindow;
    this.ivBack = ivBack;
    this.ivBackground = ivBackground;
    this.recyclerView = recyclerView;
    this.tvCourseInfo = tvCourseInfo;
    this.tvIntroduction = tvIntroduction;
    this.tvTitle = tvTitle;
    this.vipLayout = vipLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMuseCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is only given to the inflater for layout parameters, and attaching is done
   * afterwards with addView, so attachToParent set to true requires a non-null parent.
   */
  @NonNull
  public static ActivityMuseCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.activity_muse_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step stores the id before its lookup, so a labeled break leaves id holding exactly the
   * view that was absent. A missing app_bar_layout, for example, is reported before any later view
   * is checked.
   */
  @NonNull
  public static ActivityMuseCourseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.floating_window;
      // The included layout is found as a plain View and then handed to the included binding's
      // bind, so the field stores a binding object rather than the view.
      View floatingWindow = ViewBindings.findChildViewById(rootView, id);
      if (floatingWindow == null) {
        break missingId;
      }
      IncludeMuseFloatingWindowBinding binding_floatingWindow =
          IncludeMuseFloatingWindowBinding.bind(floatingWindow);

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_background;
      SimpleDraweeView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_course_info;
      TextView tvCourseInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseInfo == null) {
        break missingId;
      }

      id = ViewIds.tv_introduction;
      TextView tvIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vip_layout;
      View vipLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipLayout == null) {
        break missingId;
      }
      IncludeMuseVipBinding binding_vipLayout = IncludeMuseVipBinding.bind(vipLayout);

      // The cast requires the layout's root to be a FrameLayout; any other root type fails here
      // with ClassCastException.
      return new ActivityMuseCourseBinding((FrameLayout) rootView, appBarLayout,
          binding_floatingWindow, ivBack, ivBackground, recyclerView, tvCourseInfo, tvIntroduction,
          tvTitle, binding_vipLayout);
    }
    // Reached only through a break. getResourceName turns the numeric id left in id into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
