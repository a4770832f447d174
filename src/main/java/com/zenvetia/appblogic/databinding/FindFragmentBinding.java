/*
 * Gives typed access to the find_fragment layout: a ConstraintLayout root with a send ImageView, a
 * SimpleTabLayout, a title TextView and a ViewPager. The inflate overloads inflate the layout and
 * delegate to bind. bind finds the four children by id and only builds an instance when all of
 * them exist, so each public field is non-null.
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

import com.zenvetia.core.ui.SimpleTabLayout;

import app.res2.LayoutIds;
import app.res2.ViewIds;

public final class FindFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView sendButton;

  @NonNull
  public final SimpleTabLayout tabLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ViewPager viewPager;

  private FindFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView sendButton,
      @NonNull SimpleTabLayout tabLayout, @NonNull TextView titleText,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.sendButton = sendButton;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater so that parent only provides layout params, then calls addView
   * itself when attachToParent is true before binding.
   */
  @NonNull
  public static FindFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.find_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks btn_send, tab_layout, tv_title and view_pager in that order, assigning id before each
   * lookup. The first child that is missing ends the labelled block, so only that one is reported.
   * For instance, if both tv_title and view_pager are absent, the message names tv_title. The root
   * is cast to ConstraintLayout only after all lookups succeed.
   */
  @NonNull
  public static FindFragmentBinding bind(@NonNull View rootView) {
    // Tracks the id of the child currently looked up, for the error message.
    int id;
    missingId: {
      id = ViewIds.btn_send;
      ImageView sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = ViewIds.tab_layout;
      SimpleTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FindFragmentBinding((ConstraintLayout) rootView, sendButton, tabLayout, titleText,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
