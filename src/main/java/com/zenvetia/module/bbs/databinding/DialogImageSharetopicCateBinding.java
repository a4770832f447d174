/*
 * Wraps the dialog_image_sharetopic_cate layout, a LinearLayout with close, skip and share
 * controls plus a TabLayout and a ViewPager, in a holder of final fields. inflate builds the tree
 * and passes its root to bind. bind checks the five children in the order close, skip, tab layout,
 * view pager, share. The first absent one ends the lookup with a NullPointerException naming its
 * resource, and later children are not searched.
 */
package com.zenvetia.module.bbs.databinding;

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

import com.google.android.material.tabs.TabLayout;
import com.zenvetia.dailystudy.R;

import app.res2.LayoutIds;
import app.res2.ViewIds;

/**
 * View binding for dialog_image_sharetopic_cate: a LinearLayout root with closeButton,
 * skipButton, tabLayout, viewPager, shareButton.
 */
public final class DialogImageSharetopicCateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView skipButton;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final TextView shareButton;

  private DialogImageSharetopicCateBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeButton, @NonNull TextView skipButton, @NonNull TabLayout tabLayout,
      @NonNull ViewPager viewPager, @NonNull TextView shareButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.skipButton = skipButton;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.shareButton = shareButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImageSharetopicCateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and gets no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImageSharetopicCateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the call returns the layout's own root, which bind needs; attaching
    // happens afterwards through addView.
    View root = inflater.inflate(LayoutIds.dialog_image_sharetopic_cate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImageSharetopicCateBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // Each lookup runs only when all earlier ones succeeded, and each first overwrites id so
      // that a break reports the current view.
      id = R.id.skip_button;
      TextView skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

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

      id = R.id.share_button;
      TextView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root.
      return new DialogImageSharetopicCateBinding((LinearLayout) rootView, closeButton, skipButton,
          tabLayout, viewPager, shareButton);
    }
    // Example: if close, skip and tab layout are found but the pager is not, id is
    // ViewIds.view_pager after the break, and that resource's name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
