/*
 * Binds item_ad_banner_one, a FrameLayout whose one required child is the SimpleDraweeView exposed
 * as ivAd. inflate builds the tree and hands it to bind. bind looks up that child and throws if it
 * is absent, so the public field is never null.
 */
package com.zenvetia.module.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import app.res2.ViewIds;
import coreres.CoreLayouts;

/**
 * View binding for item_ad_banner_one: a FrameLayout root with ivAd.
 */
public final class ItemAdBannerOneBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SimpleDraweeView ivAd;

  /**
   * Called only from bind, once ivAd has been found.
   */
  private ItemAdBannerOneBinding(@NonNull FrameLayout rootView, @NonNull SimpleDraweeView ivAd) {
    this.rootView = rootView;
    this.ivAd = ivAd;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdBannerOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdBannerOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the root itself, while a non-null parent still supplies its
    // layout params. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(CoreLayouts.item_ad_banner_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdBannerOneBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = ViewIds.iv_ad;
      SimpleDraweeView ivAd = ViewBindings.findChildViewById(rootView, id);
      if (ivAd == null) {
        break missingId;
      }

      // The cast requires the given root to be a FrameLayout; any other class throws
      // ClassCastException.
      return new ItemAdBannerOneBinding((FrameLayout) rootView, ivAd);
    }
    // Reached only through the break, with id still holding ViewIds.iv_ad.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
