/*
 * Binds the five views of the my-course layout to typed fields, one of which, the empty-state
 * block, is held as a nested binding and not as a raw view. inflate and inflateAndAttach both end
 * in bind, which finds each view in turn and throws for the first missing one, so a returned
 * binding has no null fields.
 */
package com.zenvetia.appblogic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvetia.calligraphy.customtab.MagicIndicator;
import com.zenvetia.dailystudy.learn.view.NoSlideViewPager;

import app.res2.LayoutIds;
import app.res2.ViewIds;

public final class ActivityPMyCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding built from the view with id empty_layout, not that view itself.
   */
  @NonNull
  public final PLearnCourseEmptyLayoutBinding emptyLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final MagicIndicator labelTab;

  @NonNull
  public final NoSlideViewPager labelVp;

  @NonNull
  public final TextView tvTitle;

  private ActivityPMyCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull PLearnCourseEmptyLayoutBinding emptyLayout, @NonNull ImageView ivBack,
      @NonNull MagicIndicator labelTab, @NonNull NoSlideViewPager labelVp,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.ivBack = ivBack;
    this.labelTab = labelTab;
    this.labelVp = labelVp;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPMyCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateAndAttach(inflater, null, false);
  }

  @NonNull
  public static ActivityPMyCourseBinding inflateAndAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the course detail binding, attachToRoot stays false so bind gets the layout's root. A
    // parent, if given, only supplies layout params, and passing attachToParent as true needs a
    // non-null parent for addView.
    View root = inflater.inflate(LayoutIds.activity_p_my_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPMyCourseBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = ViewIds.empty_layout;
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      // Built right after its view is found; if a later lookup fails, this object is dropped along
      // with the other partial results.
      PLearnCourseEmptyLayoutBinding binding_emptyLayout = PLearnCourseEmptyLayoutBinding.bind(emptyLayout);

      id = ViewIds.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = ViewIds.label_tab;
      MagicIndicator labelTab = ViewBindings.findChildViewById(rootView, id);
      if (labelTab == null) {
        break missingId;
      }

      id = ViewIds.label_vp;
      NoSlideViewPager labelVp = ViewBindings.findChildViewById(rootView, id);
      if (labelVp == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout for this cast, and the empty-state entry passes
      // the nested binding, not the raw view found above.
      return new ActivityPMyCourseBinding((ConstraintLayout) rootView, binding_emptyLayout, ivBack,
          labelTab, labelVp, tvTitle);
    }
    // Reached only by a break, with id still set to the view that was not found, whose resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
