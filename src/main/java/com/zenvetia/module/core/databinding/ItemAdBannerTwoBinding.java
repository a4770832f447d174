/*
 * Binds item_ad_banner_two, a LinearLayout root holding two SimpleDraweeViews exposed as ivAdOne
 * and ivAdTwo. inflate creates the tree and passes it to bind. bind checks both children in order
 * and builds the binding only when both are present, reporting the first missing id otherwise.
 */
package com.zenvetia.module.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.dailystudy.R;

import coreres.CoreLayouts;

/**
 * View binding for item_ad_banner_two: a LinearLayout root with ivAdOne, ivAdTwo.
 */
public final class ItemAdBannerTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView ivAdOne;

  @NonNull
  public final SimpleDraweeView ivAdTwo;

  /**
   * Reached only from bind, after both lookups returned non-null views.
   */
  private ItemAdBannerTwoBinding(@NonNull LinearLayout rootView, @NonNull SimpleDraweeView ivAdOne,
      @NonNull SimpleDraweeView ivAdTwo) {
    this.rootView = rootView;
    this.ivAdOne = ivAdOne;
    this.ivAdTwo = ivAdTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdBannerTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root receives no parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdBannerTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the root. The parent is still consulted for the root's layout
    // params.
    View root = inflater.inflate(CoreLayouts.item_ad_banner_two, parent, false);
    // Attaching needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdBannerTwoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      // Lookups run in field order, so a missing ivAdOne is reported even when ivAdTwo is missing
      // too.
      id = R.id.iv_ad_one;
      SimpleDraweeView ivAdOne = ViewBindings.findChildViewById(rootView, id);
      if (ivAdOne == null) {
        break missingId;
      }

      id = R.id.iv_ad_two;
      SimpleDraweeView ivAdTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivAdTwo == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the root is a LinearLayout.
      return new ItemAdBannerTwoBinding((LinearLayout) rootView, ivAdOne, ivAdTwo);
    }
    // Example: with iv_ad_one present and iv_ad_two absent, the second check breaks with id equal
    // to R.id.iv_ad_two, and that id's resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
