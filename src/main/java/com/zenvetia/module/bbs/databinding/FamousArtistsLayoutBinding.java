/*
 * Wraps the famous_artists_layout view tree: a ConstraintLayout root with a Banner field b and a
 * RectangleIndicator field c, both found by id in bind. Every inflate path runs through bind, so a
 * missing child stops construction with a NullPointerException naming its id.
 */
package com.zenvetia.module.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;
import com.zenvetia.dailystudy.R;

import app.res2.LayoutIds;

/**
 * View binding for famous_artists_layout: a ConstraintLayout root with b, c.
 */
public final class FamousArtistsLayoutBinding implements ViewBinding {
  /**
   * Cast from the view handed to bind, so that view must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner b;

  @NonNull
  public final RectangleIndicator c;

  private FamousArtistsLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Banner b,
      @NonNull RectangleIndicator c) {
    this.rootView = rootView;
    this.b = b;
    this.c = c;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FamousArtistsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FamousArtistsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so the returned view is the layout root rather than parent.
    // Adding to parent is done by hand below.
    View root = inflater.inflate(LayoutIds.famous_artists_layout, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FamousArtistsLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      // b is looked up before c, so when both are missing only R.id.b appears in the message.
      id = R.id.b;
      Banner b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.c;
      RectangleIndicator c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      // Built only when both lookups succeeded.
      return new FamousArtistsLayoutBinding((ConstraintLayout) rootView, b, c);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
