/*
 * Exposes the name TextView and the detail ImageView of item_painting_author_name. Creation always
 * ends in bind: inflate produces an unattached view and adds it to the parent if asked. bind then
 * resolves name_text and detail_indicator, throwing with the missing id's name if either lookup
 * fails.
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
 * View binding for item_painting_author_name: a LinearLayout root with nameText,
 * detailIndicator.
 */
public final class ItemPaintingAuthorNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView detailIndicator;

  /**
   * Private, so every instance comes from bind with both children already found.
   */
  private ItemPaintingAuthorNameBinding(@NonNull LinearLayout rootView, @NonNull TextView nameText,
      @NonNull ImageView detailIndicator) {
    this.rootView = rootView;
    this.nameText = nameText;
    this.detailIndicator = detailIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaintingAuthorNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaintingAuthorNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the binding, not the inflater, controls attachment;
    // parent must be non-null if attachToParent is true.
    View root = inflater.inflate(LayoutIds.item_painting_author_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaintingAuthorNameBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      // name_text is checked first, so it is the id reported when both children are absent.
      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // Example: if name_text exists but detail_indicator does not, id is R.id.detail_indicator at
      // the break and the message names it.
      id = R.id.detail_indicator;
      ImageView detailIndicator = ViewBindings.findChildViewById(rootView, id);
      if (detailIndicator == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemPaintingAuthorNameBinding((LinearLayout) rootView, nameText, detailIndicator);
    }
    // This line is reached only by a break, so id is the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
