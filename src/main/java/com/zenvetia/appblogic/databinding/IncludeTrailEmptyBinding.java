/*
 * Binds the id_go_list TextView of an inflated include_trail_empty layout to a typed field.
 * inflate builds the tree detached, optionally adds it to parent, and calls bind, which resolves
 * that child and throws an exception naming it when it is missing.
 */
package com.zenvetia.appblogic.databinding;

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
 * Binding for include_trail_empty.
 */
public final class IncludeTrailEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView idGoList;

  private IncludeTrailEmptyBinding(@NonNull LinearLayout rootView, @NonNull TextView idGoList) {
    this.rootView = rootView;
    this.idGoList = idGoList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTrailEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTrailEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root get layout params suited to parent without being
    // added, so the view is attached only once, by addView below.
    View root = inflater.inflate(LayoutIds.include_trail_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTrailEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.id_go_list;
      TextView idGoList = ViewBindings.findChildViewById(rootView, id);
      if (idGoList == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a LinearLayout.
      return new IncludeTrailEmptyBinding((LinearLayout) rootView, idGoList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, with the full resource name appended to the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
