/*
 * Wraps the adapter_post_csjad layout, a FrameLayout with one MultiTypeAdView child, in a holder
 * of final view fields. inflate creates the tree and passes its root to bind, which finds the
 * child and builds the holder, or throws a NullPointerException naming the missing id.
 */
package com.zenvetia.module.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvetia.calligraphy.ui.bbs.advertise.MultiTypeAdView;

import app.res2.LayoutIds;
import app.res2.ViewIds;

/**
 * View binding for adapter_post_csjad: a FrameLayout root with adView.
 */
public final class AdapterPostCsjadBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MultiTypeAdView adView;

  private AdapterPostCsjadBinding(@NonNull FrameLayout rootView, @NonNull MultiTypeAdView adView) {
    this.rootView = rootView;
    this.adView = adView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPostCsjadBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is neither attached nor given layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPostCsjadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent shape the layout params, while inflate
    // returns the layout's own root, which bind needs.
    View root = inflater.inflate(LayoutIds.adapter_post_csjad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPostCsjadBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = ViewIds.ad_view;
      MultiTypeAdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout.
      return new AdapterPostCsjadBinding((FrameLayout) rootView, adView);
    }
    // The break leaves id set to the lookup that failed, here ViewIds.ad_view, and getResourceName
    // gives its readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
