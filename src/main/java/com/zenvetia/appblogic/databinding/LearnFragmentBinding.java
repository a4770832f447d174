/*
 * Binds an inflated learn_fragment layout with a LinearLayout root, a LinearLayout child, a
 * SimpleTabLayout, a ViewPager and an included section wrapped in its own
 * LearnSubscribeLayoutBinding. bind finds each child by id in field order. The included view is
 * bound right after it is found, so that nested binding's own checks run before tab_layout and
 * view_pager are looked up. Any failure ends in an exception, never in a partly filled binding.
 */
package com.zenvetia.appblogic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zenvetia.core.ui.SimpleTabLayout;
import com.zenvetia.dailystudy.R;

import app.res2.LayoutIds;

/**
 * Binding for learn_fragment.
 */
public final class LearnFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout learnCompletionLlyt;

  /**
   * Holds a nested binding rather than a view; its getRoot returns the view found under
   * subscribe_layout.
   */
  @NonNull
  public final LearnSubscribeLayoutBinding subscribeLayout;

  @NonNull
  public final SimpleTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private LearnFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout learnCompletionLlyt,
      @NonNull LearnSubscribeLayoutBinding subscribeLayout, @NonNull SimpleTabLayout tabLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.learnCompletionLlyt = learnCompletionLlyt;
    this.subscribeLayout = subscribeLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.learn_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.learn_completion_llyt;
      LinearLayout learnCompletionLlyt = ViewBindings.findChildViewById(rootView, id);
      if (learnCompletionLlyt == null) {
        break missingId;
      }

      id = R.id.subscribe_layout;
      View subscribeLayout = ViewBindings.findChildViewById(rootView, id);
      if (subscribeLayout == null) {
        break missingId;
      }
      // A failure inside this call does not reach the missingId label.
      // LearnSubscribeLayoutBinding.bind throws its own NullPointerException naming subscribe_btn
      // or subscribe_close, and it also casts the included view to LinearLayout.
      LearnSubscribeLayoutBinding binding_subscribeLayout =
          LearnSubscribeLayoutBinding.bind(subscribeLayout);

      id = R.id.tab_layout;
      SimpleTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new LearnFragmentBinding((LinearLayout) rootView, learnCompletionLlyt,
          binding_subscribeLayout, tabLayout, viewPager);
    }
    // id still holds the last id tried, so with every child but view_pager present the message
    // names view_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
