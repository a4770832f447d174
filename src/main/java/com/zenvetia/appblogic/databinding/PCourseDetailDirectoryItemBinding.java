/*
 * Gives typed access to the four children of the p_course_detail_directory_item layout, two
 * ImageViews and two TextViews under a LinearLayout root. Callers inflate through the two inflate
 * methods or pass a ready tree to bind. bind resolves each child in order and throws on the first
 * one missing, so the fields of a returned binding are never null.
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

import com.zenvetia.dailystudy.R;

import app.res2.LayoutIds;
import app.res2.ViewIds;

/**
 * Binding for p_course_detail_directory_item.
 */
public final class PCourseDetailDirectoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFreeBtn;

  @NonNull
  public final ImageView ivPalyIcon;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvTitle;

  private PCourseDetailDirectoryItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFreeBtn, @NonNull ImageView ivPalyIcon, @NonNull TextView tvDuration,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivFreeBtn = ivFreeBtn;
    this.ivPalyIcon = ivPalyIcon;
    this.tvDuration = tvDuration;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PCourseDetailDirectoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PCourseDetailDirectoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag only decides whether addView runs afterwards; true requires a non-null parent.
    View root = inflater.inflate(LayoutIds.p_course_detail_directory_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PCourseDetailDirectoryItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_free_btn;
      ImageView ivFreeBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivFreeBtn == null) {
        break missingId;
      }

      id = R.id.iv_paly_icon;
      ImageView ivPalyIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPalyIcon == null) {
        break missingId;
      }

      // This ID comes from ViewIds instead of R.id and is checked like the others.
      id = ViewIds.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PCourseDetailDirectoryItemBinding((LinearLayout) rootView, ivFreeBtn, ivPalyIcon,
          tvDuration, tvTitle);
    }
    // The message names whichever ID was assigned last before the break, for example tv_duration
    // when both image views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
