/*
 * Resolves the close_windows and pause ImageViews and the img SimpleDraweeView from an inflated
 * include_voice_muse_floating layout into typed final fields. inflate creates the tree without
 * attaching it, adds it to parent when asked, and then calls bind. bind searches for the three ids
 * in a fixed order and throws a NullPointerException for the first one that is absent.
 */
package com.zenvetia.appblogic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.dailystudy.R;

import app.res2.LayoutIds;

/**
 * Binding for include_voice_muse_floating.
 */
public final class IncludeVoiceMuseFloatingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeWindows;

  @NonNull
  public final SimpleDraweeView img;

  @NonNull
  public final ImageView pause;

  /**
   * Only bind constructs this, after each lookup has returned non-null.
   */
  private IncludeVoiceMuseFloatingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeWindows, @NonNull SimpleDraweeView img, @NonNull ImageView pause) {
    this.rootView = rootView;
    this.closeWindows = closeWindows;
    this.img = img;
    this.pause = pause;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeVoiceMuseFloatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeVoiceMuseFloatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.include_voice_muse_floating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeVoiceMuseFloatingBinding bind(@NonNull View rootView) {
    int id;
    // A break from anywhere in this block skips the constructor and jumps to the error path,
    // carrying the id that failed.
    missingId: {
      id = R.id.close_windows;
      ImageView closeWindows = ViewBindings.findChildViewById(rootView, id);
      if (closeWindows == null) {
        break missingId;
      }

      id = R.id.img;
      SimpleDraweeView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // pause is checked last, so when both img and pause are missing the message names img, not
      // pause.
      id = R.id.pause;
      ImageView pause = ViewBindings.findChildViewById(rootView, id);
      if (pause == null) {
        break missingId;
      }

      return new IncludeVoiceMuseFloatingBinding((LinearLayout) rootView, closeWindows, img, pause);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned; callers get either all three views or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
