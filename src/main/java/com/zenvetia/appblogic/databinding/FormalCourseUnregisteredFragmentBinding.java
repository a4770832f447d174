/*
 * Gives typed access to the formal_course_unregistered_fragment layout, whose root is a single
 * RecyclerView. The inflate overloads create it and pass it to bind, which casts it once and
 * stores it as both root and recyclerView, with no child lookups.
 */
package com.zenvetia.appblogic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.res2.LayoutIds;

public final class FormalCourseUnregisteredFragmentBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Same object as rootView and getRoot; no separate child exists to look up.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private FormalCourseUnregisteredFragmentBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FormalCourseUnregisteredFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater so that parent only sets layout params, then adds the view itself
   * when attachToParent is true.
   */
  @NonNull
  public static FormalCourseUnregisteredFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.formal_course_unregistered_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws a NullPointerException with the message "rootView" for a null root. A root of any other
   * type fails the RecyclerView cast with ClassCastException.
   */
  @NonNull
  public static FormalCourseUnregisteredFragmentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView recyclerView = (RecyclerView) rootView;

    return new FormalCourseUnregisteredFragmentBinding((RecyclerView) rootView, recyclerView);
  }
}
