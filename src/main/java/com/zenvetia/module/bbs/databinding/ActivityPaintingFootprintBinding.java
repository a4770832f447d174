/*
 * Binds the painting footprint layout, whose root is a SmartRefreshLayout holding a classic
 * footer, a BBSRefreshHeaderView header and a RecyclerView. Both inflate overloads end in bind.
 * bind finds each child by ID and reports the first one missing in an exception. It reuses the
 * root view as layoutRefresh, so getRoot and layoutRefresh return the same object.
 */
package com.zenvetia.module.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenvetia.calligraphy.ui.bbs.page.BBSRefreshHeaderView;

import app.res2.LayoutIds;
import app.res2.ViewIds;

public final class ActivityPaintingFootprintBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout root;

  @NonNull
  public final ClassicsFooter footer;

  @NonNull
  public final BBSRefreshHeaderView header;

  @NonNull
  public final SmartRefreshLayout layoutRefresh;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityPaintingFootprintBinding(@NonNull SmartRefreshLayout root,
      @NonNull ClassicsFooter footer, @NonNull BBSRefreshHeaderView header,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView) {
    this.root = root;
    this.footer = footer;
    this.header = header;
    this.layoutRefresh = refreshLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityPaintingFootprintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaintingFootprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root and not the parent; attachment
    // happens afterwards only if requested.
    View root = inflater.inflate(LayoutIds.activity_painting_footprint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaintingFootprintBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored in id before its lookup, so a break leaves id on the view that was not
    // found; a missing header, for example, skips the RecyclerView lookup and the message names
    // header.
    missingId: {
      id = ViewIds.footer;
      ClassicsFooter footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = ViewIds.header;
      BBSRefreshHeaderView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // the root view is also the refresh layout
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = ViewIds.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root and refreshLayout arguments are the same cast rootView, so an exception from a
      // wrong root type comes from the earlier cast.
      return new ActivityPaintingFootprintBinding((SmartRefreshLayout) rootView, footer, header,
          refreshLayout, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
