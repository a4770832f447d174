/*
 * Binds the five child views of the muse_detail_item layout to typed fields under a LinearLayout
 * root. The inflate methods create the tree and hand it to bind, and bind can also take a tree
 * made elsewhere. Lookups run in a fixed order and stop at the first missing view, which is named
 * in a NullPointerException, so any binding that bind returns is complete.
 */
package com.zenvetia.appblogic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvetia.dailystudy.R;

import app.res2.LayoutIds;
import app.res2.ViewIds;

/**
 * Binding for muse_detail_item.
 */
public final class MuseDetailItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPlayState;

  @NonNull
  public final ImageView playingIndicator;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvTitle;

  private MuseDetailItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPlayState,
      @NonNull ImageView playingIndicator, @NonNull TextView tvDuration, @NonNull TextView tvIndex,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivPlayState = ivPlayState;
    this.playingIndicator = playingIndicator;
    this.tvDuration = tvDuration;
    this.tvIndex = tvIndex;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MuseDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MuseDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then attaches only on request; a true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(LayoutIds.muse_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MuseDetailItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_play_state;
      ImageView ivPlayState = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayState == null) {
        break missingId;
      }

      id = R.id.playing_indicator;
      ImageView playingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (playingIndicator == null) {
        break missingId;
      }

      // Unlike the other IDs here, this one is read from ViewIds rather than R.id; the lookup and
      // the failure handling are the same.
      id = ViewIds.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new MuseDetailItemBinding((LinearLayout) rootView, ivPlayState, playingIndicator,
          tvDuration, tvIndex, tvTitle);
    }
    // Only reached by a break out of the labeled block; the resource name of the last assigned id
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
