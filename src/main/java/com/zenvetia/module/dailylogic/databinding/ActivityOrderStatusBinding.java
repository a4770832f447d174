/*
 * Turns the layout LayoutIds.activity_order_status into an object with typed, non-null references
 * to five views under its LinearLayout root. inflate builds the view tree and hands it to bind.
 * bind fetches the children by id in the same order as the fields, then either returns a complete
 * binding or throws an exception naming the first id it could not find. Nothing changes after
 * construction.
 */
package com.zenvetia.module.dailylogic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvetia.dailystudy.R;

import app.res2.LayoutIds;
import app.res2.ViewIds;

/**
 * View binding for activity_order_status: a LinearLayout root with ivStatus, tvStatus,
 * tvStatusDesc, recyclerView, bottomContainer.
 */
public final class ActivityOrderStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusDesc;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout bottomContainer;

  /**
   * Private, so every instance comes from bind, which has already ruled out null for all six
   * arguments.
   */
  private ActivityOrderStatusBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivStatus,
      @NonNull TextView tvStatus, @NonNull TextView tvStatusDesc,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout bottomContainer) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.tvStatus = tvStatus;
    this.tvStatusDesc = tvStatusDesc;
    this.recyclerView = recyclerView;
    this.bottomContainer = bottomContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.activity_order_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderStatusBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      // Ids come from both R.id and ViewIds, and both are plain int resource ids to the lookup. A
      // view of a different class under this id makes the typed assignment throw
      // ClassCastException instead of reaching the null check.
      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_status_desc;
      TextView tvStatusDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusDesc == null) {
        break missingId;
      }

      id = ViewIds.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.bottom_container;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityOrderStatusBinding((LinearLayout) rootView, ivStatus, tvStatus,
          tvStatusDesc, recyclerView, bottomContainer);
    }
    // If ivStatus and tvStatus are found but tv_status_desc is not, id is still
    // R.id.tv_status_desc here, and recyclerView and bottomContainer are never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
