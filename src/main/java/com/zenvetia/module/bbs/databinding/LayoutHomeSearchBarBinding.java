/*
 * Gives typed access to layout_home_search_bar: a LinearLayout root with two TextViews,
 * periodSearch and searchInput. inflate builds the view tree, optionally adds it to a parent, and
 * passes the root to bind. bind resolves both children in a fixed order and builds the instance
 * only when both exist, otherwise it throws with the missing id's resource name.
 */
package com.zenvetia.module.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvetia.dailystudy.R;

import app.res2.LayoutIds;

/**
 * View binding for layout_home_search_bar: a LinearLayout root with periodSearch, searchInput.
 */
public final class LayoutHomeSearchBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView periodSearch;

  @NonNull
  public final TextView searchInput;

  private LayoutHomeSearchBarBinding(@NonNull LinearLayout rootView, @NonNull TextView periodSearch,
      @NonNull TextView searchInput) {
    this.rootView = rootView;
    this.periodSearch = periodSearch;
    this.searchInput = searchInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; adding the root to it is done by the
    // explicit addView, which runs only when attachToParent is true.
    View root = inflater.inflate(LayoutIds.layout_home_search_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeSearchBarBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.period_search;
      TextView periodSearch = ViewBindings.findChildViewById(rootView, id);
      if (periodSearch == null) {
        break missingId;
      }

      // Worked case: if period_search is found but this lookup returns null, id still holds
      // R.id.search_input at the break, so the exception names search_input and not period_search.
      id = R.id.search_input;
      TextView searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      return new LayoutHomeSearchBarBinding((LinearLayout) rootView, periodSearch, searchInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
