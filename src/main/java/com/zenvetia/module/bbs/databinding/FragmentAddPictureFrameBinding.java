/*
 * Binds fragment_add_picture_frame, a LinearLayout root with two SmartRefreshLayout and two
 * RecyclerView children. Each inflate call goes through bind, which checks the four ids in a fixed
 * order and throws on the first one absent. Ids are drawn from both R.id and ViewIds; the lookup
 * works the same for either source.
 */
package com.zenvetia.module.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenvetia.dailystudy.R;

import app.res2.LayoutIds;
import app.res2.ViewIds;

/**
 * View binding for fragment_add_picture_frame: a LinearLayout root with refreshLayout,
 * recyclerView, swipeRefreshLayout, rvFrames.
 */
public final class FragmentAddPictureFrameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * refreshLayout and swipeRefreshLayout share a type, so they are told apart only by their ids.
   * The same holds for recyclerView and rvFrames.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RecyclerView rvFrames;

  private FragmentAddPictureFrameBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout swipeRefreshLayout, @NonNull RecyclerView rvFrames) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.rvFrames = rvFrames;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddPictureFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddPictureFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach off so the root, not parent, is returned; parent is used only for
    // layout params here.
    View root = inflater.inflate(LayoutIds.fragment_add_picture_frame, parent, false);
    // Dereferences parent, so a null parent is allowed only when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddPictureFrameBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    // Order of checks: refresh_layout, recycler_view, swipe_refresh_layout, rv_frames. If several
    // are absent, only the earliest in this order is reported.
    missingId: {
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // This constant comes from ViewIds rather than R.id.
      id = ViewIds.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SmartRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_frames;
      RecyclerView rvFrames = ViewBindings.findChildViewById(rootView, id);
      if (rvFrames == null) {
        break missingId;
      }

      // All four views are non-null here; the root cast requires a LinearLayout.
      return new FragmentAddPictureFrameBinding((LinearLayout) rootView, refreshLayout,
          recyclerView, swipeRefreshLayout, rvFrames);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
