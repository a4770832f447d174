/*
 * Holds direct references to the views of the activity_painting_search_input layout: four
 * ImageViews, an edit field, a Group, two nested ConstraintLayouts, three RecyclerViews, three
 * TextViews and a plain View. The inflate methods inflate that layout and hand its root to bind.
 * bind looks up every child by id and either builds the binding or throws, naming the first id it
 * could not find. Every view field is final and non-null once construction succeeds, so callers
 * can use them without checks.
 */
package com.zenvetia.module.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res2.LayoutIds;
import app.res2.ViewIds;

/**
 * Implements ViewBinding so generic code can reach the layout root through getRoot. The class
 * keeps no state beyond the view references fixed at construction.
 */
public final class ActivityPaintingSearchInputBinding implements ViewBinding {
  /**
   * The inflated layout root; it must be a ConstraintLayout because bind casts the passed view to
   * that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from the view with id actionbarButtonBack, not from one named after the field.
   */
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnClear;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatEditText etSearch;

  /**
   * A ConstraintLayout Group sets the visibility of all the views it references together, so
   * showing or hiding this one object affects several views at once.
   */
  @NonNull
  public final Group historyRecords;

  @NonNull
  public final ImageView ivClearKey;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ConstraintLayout layoutSearch;

  @NonNull
  public final ConstraintLayout layoutToolbar;

  @NonNull
  public final RecyclerView recyclerAuthor;

  @NonNull
  public final RecyclerView recyclerKeys;

  @NonNull
  public final RecyclerView recyclerPainting;

  @NonNull
  public final TextView tvTitleAuthor;

  @NonNull
  public final TextView tvTitleHistory;

  @NonNull
  public final TextView tvTitlePainting;

  /**
   * Private so that instances only come from bind, which ensures every argument was found in the
   * view tree.
   */
  private ActivityPaintingSearchInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull ImageView btnClear, @NonNull View divider,
      @NonNull AppCompatEditText etSearch, @NonNull Group historyRecords,
      @NonNull ImageView ivClearKey, @NonNull ImageView ivSearch,
      @NonNull ConstraintLayout layoutSearch, @NonNull ConstraintLayout layoutToolbar,
      @NonNull RecyclerView recyclerAuthor, @NonNull RecyclerView recyclerKeys,
      @NonNull RecyclerView recyclerPainting, @NonNull TextView tvTitleAuthor,
      @NonNull TextView tvTitleHistory, @NonNull TextView tvTitlePainting) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnClear = btnClear;
    this.divider = divider;
    this.etSearch = etSearch;
    this.historyRecords = historyRecords;
    this.ivClearKey = ivClearKey;
    this.ivSearch = ivSearch;
    this.layoutSearch = layoutSearch;
    this.layoutToolbar = layoutToolbar;
    this.recyclerAuthor = recyclerAuthor;
    this.recyclerKeys = recyclerKeys;
    this.recyclerPainting = recyclerPainting;
    this.tvTitleAuthor = tvTitleAuthor;
    this.tvTitleHistory = tvTitleHistory;
    this.tvTitlePainting = tvTitlePainting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaintingSearchInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is neither attached nor given layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaintingSearchInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching, because inflate with true returns the parent
    // instead of the layout root that bind needs; the parent still supplies layout parameters.
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(LayoutIds.activity_painting_search_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaintingSearchInputBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // The labeled block exits by break to the throw below. id is reassigned before each lookup, so
    // at a break it holds exactly the id whose view was missing, and only a complete pass reaches
    // the return.
    missingId: {
      id = ViewIds.actionbarButtonBack;
      // findChildViewById searches the child views of rootView and returns null when the id is
      // absent. The order of these checks decides which id is reported when several are missing.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = ViewIds.btn_clear;
      ImageView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = ViewIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ViewIds.et_search;
      AppCompatEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = ViewIds.history_records;
      Group historyRecords = ViewBindings.findChildViewById(rootView, id);
      if (historyRecords == null) {
        break missingId;
      }

      id = ViewIds.iv_clear_key;
      ImageView ivClearKey = ViewBindings.findChildViewById(rootView, id);
      if (ivClearKey == null) {
        break missingId;
      }

      id = ViewIds.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = ViewIds.layout_search;
      ConstraintLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = ViewIds.layout_toolbar;
      ConstraintLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = ViewIds.recycler_author;
      RecyclerView recyclerAuthor = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAuthor == null) {
        break missingId;
      }

      id = ViewIds.recycler_keys;
      RecyclerView recyclerKeys = ViewBindings.findChildViewById(rootView, id);
      if (recyclerKeys == null) {
        break missingId;
      }

      id = ViewIds.recycler_painting;
      RecyclerView recyclerPainting = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPainting == null) {
        break missingId;
      }

      id = ViewIds.tv_title_author;
      TextView tvTitleAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAuthor == null) {
        break missingId;
      }

      id = ViewIds.tv_title_history;
      TextView tvTitleHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleHistory == null) {
        break missingId;
      }

      id = ViewIds.tv_title_painting;
      TextView tvTitlePainting = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePainting == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout here; a root of any other type fails with a
      // ClassCastException rather than the missing-view message.
      return new ActivityPaintingSearchInputBinding((ConstraintLayout) rootView, btnBack, btnClear,
          divider, etSearch, historyRecords, ivClearKey, ivSearch, layoutSearch, layoutToolbar,
          recyclerAuthor, recyclerKeys, recyclerPainting, tvTitleAuthor, tvTitleHistory,
          tvTitlePainting);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form, so the message
    // names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
