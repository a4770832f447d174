/*
 * Wraps the painter_topic_painting_item layout and exposes its cover image and name text as typed
 * fields. The inflate overloads build the view tree and pass it to bind. bind finds iv_cover and
 * then tv_name under the root, and throws with the missing view's resource name if either is
 * absent.
 */
package com.zenvetia.appblogic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import app.res2.LayoutIds;
import app.res2.ViewIds;

public final class PainterTopicPaintingItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A SimpleDraweeView from the Fresco library; this class only holds the reference and loads no
   * image into it.
   */
  @NonNull
  public final SimpleDraweeView ivCover;

  @NonNull
  public final AppCompatTextView tvName;

  private PainterTopicPaintingItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView ivCover, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PainterTopicPaintingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PainterTopicPaintingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the view joins parent solely through the addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.painter_topic_painting_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PainterTopicPaintingItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order, so if both views are absent the message names iv_cover, the first one
    // checked.
    missingId: {
      id = ViewIds.iv_cover;
      SimpleDraweeView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = ViewIds.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Needs the root element to be a ConstraintLayout, or the cast throws ClassCastException.
      return new PainterTopicPaintingItemBinding((ConstraintLayout) rootView, ivCover, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
