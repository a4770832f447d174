/*
 * Binds the go_button TextView of an inflated include_public_class_empty layout to a typed field.
 * inflate creates the view tree detached, adds it to parent when attachToParent is true, and calls
 * bind, which resolves go_button and throws an exception naming it when it is absent.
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
 * Binding for include_public_class_empty.
 */
public final class IncludePublicClassEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView goButton;

  /**
   * Private, so bind is the only way to get an instance, and goButton is always a view bind has
   * already found.
   */
  private IncludePublicClassEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView goButton) {
    this.rootView = rootView;
    this.goButton = goButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePublicClassEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePublicClassEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.include_public_class_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePublicClassEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The search covers the root's descendants but not the root itself, so go_button must be set
      // on a child view.
      id = R.id.go_button;
      TextView goButton = ViewBindings.findChildViewById(rootView, id);
      if (goButton == null) {
        break missingId;
      }

      return new IncludePublicClassEmptyBinding((LinearLayout) rootView, goButton);
    }
    // The resources come from rootView, so the id's name is resolved with that view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
