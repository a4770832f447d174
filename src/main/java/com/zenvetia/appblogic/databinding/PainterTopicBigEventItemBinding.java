/*
 * Holds typed references to the five child views of the painter_topic_big_event_item layout: three
 * plain views and two text views. Both inflate overloads end in bind. bind looks up circle,
 * down_line, top_line, tv_content and tv_time in that order and builds the object only if every
 * one is present. Otherwise it throws, naming the first id it could not find.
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

import app.res2.LayoutIds;
import app.res2.ViewIds;

public final class PainterTopicBigEventItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * circle, downLine and topLine are typed as plain View, so bind checks only that they are
   * present, not what class they are.
   */
  @NonNull
  public final View circle;

  @NonNull
  public final View downLine;

  @NonNull
  public final View topLine;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvTime;

  private PainterTopicBigEventItemBinding(@NonNull ConstraintLayout rootView, @NonNull View circle,
      @NonNull View downLine, @NonNull View topLine, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.circle = circle;
    this.downLine = downLine;
    this.topLine = topLine;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PainterTopicBigEventItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PainterTopicBigEventItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only to get layout params; attachment happens solely through addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(LayoutIds.painter_topic_big_event_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PainterTopicBigEventItemBinding bind(@NonNull View rootView) {
    int id;
    // On a break, this labeled block leaves id set to the lookup that failed. Example: with
    // top_line absent, circle and down_line are found, the third lookup breaks, and the message
    // names top_line.
    missingId: {
      id = ViewIds.circle;
      View circle = ViewBindings.findChildViewById(rootView, id);
      if (circle == null) {
        break missingId;
      }

      id = ViewIds.down_line;
      View downLine = ViewBindings.findChildViewById(rootView, id);
      if (downLine == null) {
        break missingId;
      }

      id = ViewIds.top_line;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = ViewIds.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = ViewIds.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Needs the layout's root element to be a ConstraintLayout, or the cast throws
      // ClassCastException.
      return new PainterTopicBigEventItemBinding((ConstraintLayout) rootView, circle, downLine,
          topLine, tvContent, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
