/*
 * Binds one list-row layout to typed fields for its seven children. An adapter inflates a row
 * through inflate, or wraps an existing view with bind, and then reads the fields. bind looks
 * children up in the order they are declared and builds the instance through the private
 * constructor only when all seven exist, so no field is ever null on a returned binding. getRoot
 * gives the row's LinearLayout.
 */
package com.zenvetia.course.databinding;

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

/**
 * View binding for layout_item_my_download: a LinearLayout root with vSelectMyDownload,
 * ivSelectMyDownload, ivIconItemMyDownload, ivFileItemMyDownload, tvNameItemMyDownload,
 * tvDescribeItemMyDownload, tvDownloadingNum.
 */
public final class LayoutItemMyDownloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View vSelectMyDownload;

  @NonNull
  public final ImageView ivSelectMyDownload;

  @NonNull
  public final ImageView ivIconItemMyDownload;

  @NonNull
  public final ImageView ivFileItemMyDownload;

  @NonNull
  public final TextView tvNameItemMyDownload;

  @NonNull
  public final TextView tvDescribeItemMyDownload;

  @NonNull
  public final TextView tvDownloadingNum;

  /**
   * Private, so bind is the only way to obtain an instance and every field is filled from a
   * successful lookup.
   */
  private LayoutItemMyDownloadBinding(@NonNull LinearLayout rootView,
      @NonNull View vSelectMyDownload, @NonNull ImageView ivSelectMyDownload,
      @NonNull ImageView ivIconItemMyDownload, @NonNull ImageView ivFileItemMyDownload,
      @NonNull TextView tvNameItemMyDownload, @NonNull TextView tvDescribeItemMyDownload,
      @NonNull TextView tvDownloadingNum) {
    this.rootView = rootView;
    this.vSelectMyDownload = vSelectMyDownload;
    this.ivSelectMyDownload = ivSelectMyDownload;
    this.ivIconItemMyDownload = ivIconItemMyDownload;
    this.ivFileItemMyDownload = ivFileItemMyDownload;
    this.tvNameItemMyDownload = tvNameItemMyDownload;
    this.tvDescribeItemMyDownload = tvDescribeItemMyDownload;
    this.tvDownloadingNum = tvDownloadingNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemMyDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is built without a parent, so its layout_ attributes do not take effect; a
    // RecyclerView adapter would normally use the three-argument overload with attachToParent
    // false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemMyDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the root take its layout params from the parent;
    // attachToParent true adds it afterwards, and bind still gets the row's root.
    View root = inflater.inflate(LayoutIds.layout_item_my_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemMyDownloadBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.v_select_my_download;
      // Typed as a plain View, so any view class under this id is accepted.
      View vSelectMyDownload = ViewBindings.findChildViewById(rootView, id);
      if (vSelectMyDownload == null) {
        break missingId;
      }

      id = R.id.iv_select_my_download;
      // Views found under an id but of a different class throw ClassCastException here, not the
      // missing-view error.
      ImageView ivSelectMyDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectMyDownload == null) {
        break missingId;
      }

      id = R.id.iv_icon_item_my_download;
      ImageView ivIconItemMyDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivIconItemMyDownload == null) {
        break missingId;
      }

      // If this lookup fails, the four earlier ones have already succeeded, and id now holds
      // iv_file_item_my_download for the message below.
      id = R.id.iv_file_item_my_download;
      ImageView ivFileItemMyDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivFileItemMyDownload == null) {
        break missingId;
      }

      id = R.id.tv_name_item_my_download;
      TextView tvNameItemMyDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvNameItemMyDownload == null) {
        break missingId;
      }

      id = R.id.tv_describe_item_my_download;
      TextView tvDescribeItemMyDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribeItemMyDownload == null) {
        break missingId;
      }

      id = R.id.tv_downloading_num;
      TextView tvDownloadingNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadingNum == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws even though all seven children were
      // found.
      return new LayoutItemMyDownloadBinding((LinearLayout) rootView, vSelectMyDownload,
          ivSelectMyDownload, ivIconItemMyDownload, ivFileItemMyDownload, tvNameItemMyDownload,
          tvDescribeItemMyDownload, tvDownloadingNum);
    }
    // Runs only after a break; the resource name of the failed id is put in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
