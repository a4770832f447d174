/*
 * Gives typed access to the single SimpleDraweeView inside the prime advisor item's FrameLayout
 * root. inflate creates the root and passes it to bind, which returns a holder only if the image
 * view is found. Otherwise bind throws a NullPointerException naming the id.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.dailystudy.R;

import app.res2.LayoutIds;

/**
 * View binding for adapter_home_prime_advisor: a FrameLayout root with ivAdvertising.
 */
public final class AdapterHomePrimeAdvisorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the only required child, so a single lookup decides whether bind succeeds.
   */
  @NonNull
  public final SimpleDraweeView ivAdvertising;

  private AdapterHomePrimeAdvisorBinding(@NonNull FrameLayout rootView,
      @NonNull SimpleDraweeView ivAdvertising) {
    this.rootView = rootView;
    this.ivAdvertising = ivAdvertising;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomePrimeAdvisorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomePrimeAdvisorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params but is not attached here, so bind receives the item root
    // instead of the parent.
    View root = inflater.inflate(LayoutIds.adapter_home_prime_advisor, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomePrimeAdvisorBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    // The labeled block lets a failed lookup skip the constructor with id still set.
    missingId: {
      id = R.id.iv_advertising;
      SimpleDraweeView ivAdvertising = ViewBindings.findChildViewById(rootView, id);
      if (ivAdvertising == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a FrameLayout.
      return new AdapterHomePrimeAdvisorBinding((FrameLayout) rootView, ivAdvertising);
    }
    // Turns the id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
