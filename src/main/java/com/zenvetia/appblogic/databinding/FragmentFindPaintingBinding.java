/*
 * Binds the LayoutIds.fragment_find_painting layout, rooted at a SmartRefreshLayout, to seven
 * typed fields: two AppCompatImageViews, an ImageView, a FrameLayout, a plain View, a RecyclerView
 * and the root itself as refreshLayout. inflate creates the tree and calls bind. bind looks up the
 * six children in a fixed order, stops at the first one that is missing, and throws naming it.
 * Only after all six are found does it cast the root and build the instance.
 */
package com.zenvetia.appblogic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.res2.LayoutIds;
import app.res2.ViewIds;

public final class FragmentFindPaintingBinding implements ViewBinding {
  /**
   * Private root; the same object as refreshLayout and the value getRoot returns.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final ImageView paintingBottomMore;

  @NonNull
  public final FrameLayout paintingBottomMoreFlyt;

  /**
   * Typed only as View, so any view class with this id satisfies the lookup, and callers must cast
   * to reach subclass methods.
   */
  @NonNull
  public final View paintingDivision;

  @NonNull
  public final AppCompatImageView paintingMore;

  @NonNull
  public final RecyclerView paintingRecyclerView;

  @NonNull
  public final AppCompatImageView paintingTitle;

  /**
   * Same object as rootView, because bind takes it from the root rather than from a lookup.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentFindPaintingBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ImageView paintingBottomMore, @NonNull FrameLayout paintingBottomMoreFlyt,
      @NonNull View paintingDivision, @NonNull AppCompatImageView paintingMore,
      @NonNull RecyclerView paintingRecyclerView, @NonNull AppCompatImageView paintingTitle,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.paintingBottomMore = paintingBottomMore;
    this.paintingBottomMoreFlyt = paintingBottomMoreFlyt;
    this.paintingDivision = paintingDivision;
    this.paintingMore = paintingMore;
    this.paintingRecyclerView = paintingRecyclerView;
    this.paintingTitle = paintingTitle;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindPaintingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindPaintingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is not attached by the inflater.
    View root = inflater.inflate(LayoutIds.fragment_find_painting, parent, false);;
    // A true attachToParent with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindPaintingBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to that view's id, so the error names the first
    // missing child.
    missingId: {
      id = ViewIds.painting_bottom_more;
      ImageView paintingBottomMore = ViewBindings.findChildViewById(rootView, id);
      if (paintingBottomMore == null) {
        break missingId;
      }

      id = ViewIds.painting_bottom_more_flyt;
      FrameLayout paintingBottomMoreFlyt = ViewBindings.findChildViewById(rootView, id);
      if (paintingBottomMoreFlyt == null) {
        break missingId;
      }

      id = ViewIds.painting_division;
      View paintingDivision = ViewBindings.findChildViewById(rootView, id);
      if (paintingDivision == null) {
        break missingId;
      }

      id = ViewIds.painting_more;
      AppCompatImageView paintingMore = ViewBindings.findChildViewById(rootView, id);
      if (paintingMore == null) {
        break missingId;
      }

      // The field is paintingRecyclerView, but the id read is ViewIds.painting_recyclerview, so an
      // error for this view names that resource.
      id = ViewIds.painting_recyclerview;
      RecyclerView paintingRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (paintingRecyclerView == null) {
        break missingId;
      }

      id = ViewIds.painting_title;
      AppCompatImageView paintingTitle = ViewBindings.findChildViewById(rootView, id);
      if (paintingTitle == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed, so a root of the wrong type throws
      // ClassCastException only once every child has been found.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      return new FragmentFindPaintingBinding((SmartRefreshLayout) rootView, paintingBottomMore,
          paintingBottomMoreFlyt, paintingDivision, paintingMore, paintingRecyclerView,
          paintingTitle, refreshLayout);
    }
    // For example, if painting_more is absent, the three lookups before it succeed, the block
    // exits with id equal to ViewIds.painting_more, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
