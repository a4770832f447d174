/*
 * Binds the fragment_search_result layout, whose FrameLayout root holds a RecyclerView, a TextView
 * and a SmartRefreshLayout. inflate builds the tree and hands it to bind, which checks the three
 * children in order and throws on the first one it cannot find, so callers never receive a binding
 * with a null field.
 */
package com.zenvetia.appblogic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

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
 * Binding for fragment_search_result.
 */
public final class FragmentSearchResultBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvFood;

  @NonNull
  public final TextView searchEmpty;

  @NonNull
  public final SmartRefreshLayout srlFood;

  private FragmentSearchResultBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rvFood,
      @NonNull TextView searchEmpty, @NonNull SmartRefreshLayout srlFood) {
    this.rootView = rootView;
    this.rvFood = rvFood;
    this.searchEmpty = searchEmpty;
    this.srlFood = srlFood;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.fragment_search_result, parent, false);
    // Passing attachToParent true with a null parent throws here, since the view is added to
    // parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This id is read from ViewIds while the next two come from R.id; whichever class supplies
      // it, the value must match an id in the inflated layout or bind throws.
      id = ViewIds.rv_food;
      RecyclerView rvFood = ViewBindings.findChildViewById(rootView, id);
      if (rvFood == null) {
        break missingId;
      }

      id = R.id.search_empty;
      TextView searchEmpty = ViewBindings.findChildViewById(rootView, id);
      if (searchEmpty == null) {
        break missingId;
      }

      id = R.id.srl_food;
      SmartRefreshLayout srlFood = ViewBindings.findChildViewById(rootView, id);
      if (srlFood == null) {
        break missingId;
      }

      return new FragmentSearchResultBinding((FrameLayout) rootView, rvFood, searchEmpty, srlFood);
    }
    // Resources.getResourceName turns the failed id into its package:type/entry name for the
    // message; this runs only after a break out of the labelled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
