/*
 * Gives typed access to the fragment_painting_before_class views: a root LinearLayout, a TextView
 * and a RecyclerView. Both inflate overloads build the tree and pass it to bind, which looks up
 * each child by id and either fills every field or throws.
 */
package com.zenvetia.appblogic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvetia.dailystudy.R;

import app.res2.LayoutIds;

/**
 * Binding for fragment_painting_before_class.
 */
public final class FragmentPaintingBeforeClassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView moreView;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentPaintingBeforeClassBinding(@NonNull LinearLayout rootView,
      @NonNull TextView moreView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.moreView = moreView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaintingBeforeClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaintingBeforeClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so LayoutInflater returns the layout's own root rather than parent,
    // which bind needs; a given parent still supplies layout params.
    View root = inflater.inflate(LayoutIds.fragment_painting_before_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaintingBeforeClassBinding bind(@NonNull View rootView) {
    int id;
    // id is reset before each lookup, so after a break it holds the id that failed; if more_view
    // is found but recycler_view is not, the error names recycler_view.
    missingId: {
      id = R.id.more_view;
      TextView moreView = ViewBindings.findChildViewById(rootView, id);
      if (moreView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a LinearLayout.
      return new FragmentPaintingBeforeClassBinding((LinearLayout) rootView, moreView,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
