/*
 * Holds typed references to the seven child views of the new_trial_course_item layout under a
 * LinearLayout root, among them an AutoPollRecyclerView, a plain RecyclerView and a StarBar. The
 * one inflate method takes a parent and an attach flag, inflates the layout and passes the result
 * to bind. bind resolves each child by ID in declaration order and throws a NullPointerException
 * naming the first one it cannot find; otherwise every field of the returned binding is set.
 */
package com.zenvetia.appblogic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.calligraphy.base.view.StarBar;
import com.zenvetia.dailystudy.R;
import com.zenvetia.dailystudy.learn.view.AutoPollRecyclerView;

import app.res2.LayoutIds;

/**
 * Binding for new_trial_course_item.
 */
public final class NewTrialCourseItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView ivCover;

  @NonNull
  public final AutoPollRecyclerView rvComment;

  @NonNull
  public final RecyclerView rvLabel;

  @NonNull
  public final StarBar starBar;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvSkuName;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check.
   */
  private NewTrialCourseItemBinding(@NonNull LinearLayout rootView, @NonNull SimpleDraweeView ivCover, @NonNull AutoPollRecyclerView rvComment, @NonNull RecyclerView rvLabel, @NonNull StarBar starBar, @NonNull TextView tvCountDown, @NonNull TextView tvCourseName, @NonNull TextView tvSkuName) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.rvComment = rvComment;
    this.rvLabel = rvLabel;
    this.starBar = starBar;
    this.tvCountDown = tvCountDown;
    this.tvCourseName = tvCourseName;
    this.tvSkuName = tvSkuName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewTrialCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; with attachToParent true the root is added through addView,
    // which needs parent to be non-null.
    View root = inflater.inflate(LayoutIds.new_trial_course_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewTrialCourseItemBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so if one fails, the code after the block knows which
    // one. For example, a tree with iv_cover and rv_comment but no rv_label reports rv_label.
    missingId: {
      id = R.id.iv_cover;
      SimpleDraweeView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.rv_comment;
      // The lookup is generic, so the declared type fixes the expected view class; a view with
      // this ID that is not an AutoPollRecyclerView throws ClassCastException here.
      AutoPollRecyclerView rvComment = ViewBindings.findChildViewById(rootView, id);
      if (rvComment == null) {
        break missingId;
      }

      id = R.id.rv_label;
      RecyclerView rvLabel = ViewBindings.findChildViewById(rootView, id);
      if (rvLabel == null) {
        break missingId;
      }

      id = R.id.star_bar;
      StarBar starBar = ViewBindings.findChildViewById(rootView, id);
      if (starBar == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      TextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tv_course_name;
      TextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tv_sku_name;
      TextView tvSkuName = ViewBindings.findChildViewById(rootView, id);
      if (tvSkuName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw.
      return new NewTrialCourseItemBinding((LinearLayout) rootView, ivCover, rvComment, rvLabel, starBar, tvCountDown, tvCourseName, tvSkuName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
