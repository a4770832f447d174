/*
 * Binds the activity_before_class layout. Bind finds six children in alphabetical id order and
 * wraps before_class_layout in IncludeBeforeClassCountdownBinding. It then builds the instance
 * through the private constructor, and inflate reaches bind after creating the view tree. The
 * first missing id ends binding with an exception that names it.
 */
package com.zenvetia.appblogic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.dailystudy.R;

import app.res2.LayoutIds;
import app.res2.ViewIds;

/**
 * Binding for activity_before_class.
 */
public final class ActivityBeforeClassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Wraps the view found under before_class_layout, so the countdown section's children are
   * reached through this binding.
   */
  @NonNull
  public final IncludeBeforeClassCountdownBinding beforeClassLayout;

  /**
   * Only looked up and stored; this class puts nothing into the container.
   */
  @NonNull
  public final FrameLayout fragmentLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SimpleDraweeView ivCoursePreview;

  @NonNull
  public final TextView tvCommunityNavigation;

  @NonNull
  public final TextView tvTitle;

  private ActivityBeforeClassBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeBeforeClassCountdownBinding beforeClassLayout,
      @NonNull FrameLayout fragmentLayout, @NonNull ImageView ivBack,
      @NonNull SimpleDraweeView ivCoursePreview, @NonNull TextView tvCommunityNavigation,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.beforeClassLayout = beforeClassLayout;
    this.fragmentLayout = fragmentLayout;
    this.ivBack = ivBack;
    this.ivCoursePreview = ivCoursePreview;
    this.tvCommunityNavigation = tvCommunityNavigation;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBeforeClassBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBeforeClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching is done below only on request.
    View root = inflater.inflate(LayoutIds.activity_before_class, parent, false);
    // Needs a non-null parent when true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBeforeClassBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the throw after the block reports the first id not found.
    int id;
    missingId: {
      id = R.id.before_class_layout;
      View beforeClassLayout = ViewBindings.findChildViewById(rootView, id);
      if (beforeClassLayout == null) {
        break missingId;
      }
      // Bound immediately after the null check, before the remaining lookups run.
      IncludeBeforeClassCountdownBinding binding_beforeClassLayout =
          IncludeBeforeClassCountdownBinding.bind(beforeClassLayout);

      // This id comes from ViewIds, the rest from R.id; both are ints used the same way.
      id = ViewIds.fragment_layout;
      FrameLayout fragmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_course_preview;
      SimpleDraweeView ivCoursePreview = ViewBindings.findChildViewById(rootView, id);
      if (ivCoursePreview == null) {
        break missingId;
      }

      id = R.id.tv_community_navigation;
      TextView tvCommunityNavigation = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunityNavigation == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting rootView fails with ClassCastException unless the layout's root is a LinearLayout.
      return new ActivityBeforeClassBinding((LinearLayout) rootView, binding_beforeClassLayout,
          fragmentLayout, ivBack, ivCoursePreview, tvCommunityNavigation, tvTitle);
    }
    // Reached only by a break, with id holding the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
