/*
 * Binds the painting_learn_fragment layout: an included empty-state section, a title image, a tab
 * indicator, a ViewPager, a text view and the root itself. bind checks each id in order, stops at
 * the first missing view and throws an exception naming it. The included section is found as a
 * plain view and wrapped in its own PLearnEmptyLayoutBinding, so its children are reached through
 * emptyLayout rather than through this class. The root field and getRoot refer to the same view.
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
import androidx.viewpager.widget.ViewPager;

import com.zenvetia.calligraphy.customtab.MagicIndicator;

import app.res2.LayoutIds;
import app.res2.ViewIds;

public final class PaintingLearnFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included layout, built inside bind from the view found under
   * empty_layout.
   */
  @NonNull
  public final PLearnEmptyLayoutBinding emptyLayout;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final MagicIndicator learnTab;

  @NonNull
  public final ViewPager learnVp;

  /**
   * Not looked up by id: bind fills it with rootView cast to ConstraintLayout, so it is the same
   * object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvMyCourse;

  private PaintingLearnFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull PLearnEmptyLayoutBinding emptyLayout, @NonNull ImageView ivTitle,
      @NonNull MagicIndicator learnTab, @NonNull ViewPager learnVp,
      @NonNull ConstraintLayout root, @NonNull TextView tvMyCourse) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.ivTitle = ivTitle;
    this.learnTab = learnTab;
    this.learnVp = learnVp;
    this.root = root;
    this.tvMyCourse = tvMyCourse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaintingLearnFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaintingLearnFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params without attaching; attachToParent true requires
    // parent to be non-null because addView is called on it.
    View root = inflater.inflate(LayoutIds.painting_learn_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaintingLearnFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.empty_layout;
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      // Runs right after empty_layout is found and before iv_title is looked up, so anything the
      // nested bind throws comes before the later lookups here.
      PLearnEmptyLayoutBinding binding_emptyLayout = PLearnEmptyLayoutBinding.bind(emptyLayout);

      id = ViewIds.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = ViewIds.learn_tab;
      MagicIndicator learnTab = ViewBindings.findChildViewById(rootView, id);
      if (learnTab == null) {
        break missingId;
      }

      id = ViewIds.learn_vp;
      ViewPager learnVp = ViewBindings.findChildViewById(rootView, id);
      if (learnVp == null) {
        break missingId;
      }

      // Reuses rootView itself instead of searching by id; a root of another class fails here with
      // ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = ViewIds.tv_my_course;
      TextView tvMyCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvMyCourse == null) {
        break missingId;
      }

      // rootView and root are passed as the same object.
      return new PaintingLearnFragmentBinding((ConstraintLayout) rootView, binding_emptyLayout, ivTitle,
          learnTab, learnVp, root, tvMyCourse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
