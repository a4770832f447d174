/*
 * Gives typed access to the views of a home painting item: an image plus name, author, time and
 * visit texts under a LinearLayout root. inflate creates the root and passes it to bind. bind
 * looks up the five children by id in a fixed order and builds the immutable holder only when all
 * five are found; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.zenvetia.module.bbs.databinding;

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

/**
 * View binding for adapter_home_painting: a LinearLayout root with imageView, nameText,
 * authorText, timeText, visitText.
 */
public final class AdapterHomePaintingBinding implements ViewBinding {
  /**
   * The root is private and reached only through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView authorText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView visitText;

  /**
   * The constructor is private, so instances come only from bind, after all lookups have
   * succeeded.
   */
  private AdapterHomePaintingBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull TextView nameText, @NonNull TextView authorText, @NonNull TextView timeText,
      @NonNull TextView visitText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.nameText = nameText;
    this.authorText = authorText;
    this.timeText = timeText;
    this.visitText = visitText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomePaintingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomePaintingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching inside inflate would return the parent
    // instead of the item root, so attaching is done below.
    View root = inflater.inflate(LayoutIds.adapter_home_painting, parent, false);
    if (attachToParent) {
      // This call needs a non-null parent whenever attachToParent is true, or it throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomePaintingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    // A break leaves id holding the id of the failed lookup. For example, if image_view is found
    // but name_text is not, id holds R.id.name_text when the exception is built.
    missingId: {
      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.author_text;
      TextView authorText = ViewBindings.findChildViewById(rootView, id);
      if (authorText == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.visit_text;
      TextView visitText = ViewBindings.findChildViewById(rootView, id);
      if (visitText == null) {
        break missingId;
      }

      // Reached only after all five lookups return non-null. The cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new AdapterHomePaintingBinding((LinearLayout) rootView, imageView, nameText,
          authorText, timeText, visitText);
    }
    // Converts the int id into its resource name so the exception message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
