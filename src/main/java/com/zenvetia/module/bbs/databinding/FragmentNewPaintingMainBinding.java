/*
 * Binds the views of the fragment_new_painting_main layout, whose root is a ConstraintLayout.
 * Unlike bindings that use a refresh layout as the root, this one finds its SmartRefreshLayout as
 * a child. It also looks up a ClassicsFooter, a category LinearLayoutCompat, a search
 * ConstraintLayout and two RecyclerViews. bind requires all six children and throws for the first
 * one it cannot find; both inflate overloads route through bind.
 */
package com.zenvetia.module.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.res2.LayoutIds;
import app.res2.ViewIds;

public final class FragmentNewPaintingMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ClassicsFooter footer;

  @NonNull
  public final LinearLayoutCompat categoryLayout;

  @NonNull
  public final ConstraintLayout searchLayout;

  /**
   * Found as a child by the layout_smart ID; the constructor's smartRefreshLayout argument is
   * stored under the name layoutSmart.
   */
  @NonNull
  public final SmartRefreshLayout layoutSmart;

  @NonNull
  public final RecyclerView categoryRecycler;

  @NonNull
  public final RecyclerView paintingRecycler;

  private FragmentNewPaintingMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClassicsFooter footer, @NonNull LinearLayoutCompat categoryLayout,
      @NonNull ConstraintLayout searchLayout, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull RecyclerView categoryRecycler, @NonNull RecyclerView paintingRecycler) {
    this.rootView = rootView;
    this.footer = footer;
    this.categoryLayout = categoryLayout;
    this.searchLayout = searchLayout;
    this.layoutSmart = smartRefreshLayout;
    this.categoryRecycler = categoryRecycler;
    this.paintingRecycler = paintingRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewPaintingMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewPaintingMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, because attachToRoot is false; attaching is done
    // by the addView call below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(LayoutIds.fragment_new_painting_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewPaintingMainBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order footer, layout_category, layout_search, layout_smart,
    // recycler_category, recycler_painting. If the footer and the search layout were both absent,
    // only the footer would be reported, because the block exits at the first null.
    missingId: {
      id = ViewIds.footer;
      ClassicsFooter footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = ViewIds.layout_category;
      LinearLayoutCompat categoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (categoryLayout == null) {
        break missingId;
      }

      id = ViewIds.layout_search;
      ConstraintLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = ViewIds.layout_smart;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = ViewIds.recycler_category;
      RecyclerView categoryRecycler = ViewBindings.findChildViewById(rootView, id);
      if (categoryRecycler == null) {
        break missingId;
      }

      id = ViewIds.recycler_painting;
      RecyclerView paintingRecycler = ViewBindings.findChildViewById(rootView, id);
      if (paintingRecycler == null) {
        break missingId;
      }

      // Only the root is cast here; every child was already checked for null, so the constructor
      // receives six non-null views and the ConstraintLayout root.
      return new FragmentNewPaintingMainBinding((ConstraintLayout) rootView, footer, categoryLayout,
          searchLayout, smartRefreshLayout, categoryRecycler, paintingRecycler);
    }
    // id holds the ID of the lookup that failed, so the message names that view's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
