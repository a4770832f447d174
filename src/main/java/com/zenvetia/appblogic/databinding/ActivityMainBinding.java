/*
 * Binds the activity_main layout, whose root is a FrameLayout holding one image and two text
 * views. inflate builds the tree and passes its root to bind. bind looks the three children up in
 * order and either builds the binding or throws a NullPointerException naming the first missing
 * id.
 */
package com.zenvetia.appblogic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvetia.dailystudy.R;

import app.res2.LayoutIds;
import app.res2.ViewIds;

/**
 * Binding for activity_main.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Root type here is FrameLayout, so getRoot and the cast in bind both use FrameLayout rather
   * than LinearLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivLaunchAd;

  @NonNull
  public final TextView toggleEncrypt;

  @NonNull
  public final TextView tvTimerLaunchingAct;

  private ActivityMainBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivLaunchAd,
      @NonNull TextView toggleEncrypt, @NonNull TextView tvTimerLaunchingAct) {
    this.rootView = rootView;
    this.ivLaunchAd = ivLaunchAd;
    this.toggleEncrypt = toggleEncrypt;
    this.tvTimerLaunchingAct = tvTimerLaunchingAct;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params at this point, and attaching is left to the addView
    // call that follows.
    View root = inflater.inflate(LayoutIds.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_launch_ad;
      ImageView ivLaunchAd = ViewBindings.findChildViewById(rootView, id);
      if (ivLaunchAd == null) {
        break missingId;
      }

      // This id and the timer label's id come from ViewIds, while the first lookup uses R.id. All
      // three feed the same id variable for error reporting.
      id = ViewIds.toggle_encrypt;
      TextView toggleEncrypt = ViewBindings.findChildViewById(rootView, id);
      if (toggleEncrypt == null) {
        break missingId;
      }

      id = ViewIds.tv_timer_launching_act;
      TextView tvTimerLaunchingAct = ViewBindings.findChildViewById(rootView, id);
      if (tvTimerLaunchingAct == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null views. The cast throws
      // ClassCastException if the root is not a FrameLayout.
      return new ActivityMainBinding((FrameLayout) rootView, ivLaunchAd, toggleEncrypt,
          tvTimerLaunchingAct);
    }
    // If, for example, iv_launch_ad is found but toggle_encrypt is not, the exception names
    // ViewIds.toggle_encrypt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
