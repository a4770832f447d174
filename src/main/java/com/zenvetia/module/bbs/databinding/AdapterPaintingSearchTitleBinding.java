/*
 * Wraps the inflated adapter_painting_search_title layout. bind finds the MultiTypeAdView below
 * the LinearLayout root and keeps both, throwing with the id's resource name if it is missing.
 */
package com.zenvetia.module.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.zenvetia.calligraphy.ui.bbs.advertise.MultiTypeAdView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvetia.dailystudy.R;


/**
 * View binding for adapter_painting_search_title: a LinearLayout root with adView.
 */
public final class AdapterPaintingSearchTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MultiTypeAdView adView;

  private AdapterPaintingSearchTitleBinding(@NonNull LinearLayout rootView,
      @NonNull MultiTypeAdView adView) {
    this.rootView = rootView;
    this.adView = adView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPaintingSearchTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPaintingSearchTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attachToParent adds the view afterward, which needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_painting_search_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPaintingSearchTitleBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.ad_view;
      // Searches only below the root, not the root itself, and yields null when no child has the
      // id.
      MultiTypeAdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException unless the root is a LinearLayout.
      return new AdapterPaintingSearchTitleBinding((LinearLayout) rootView, adView);
    }
    // Turns the numeric id into its resource name for the message, in the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
