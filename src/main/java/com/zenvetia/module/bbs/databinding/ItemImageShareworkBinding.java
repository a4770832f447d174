/*
 * Gives typed access to one CheckBox and four TextViews of the item_image_sharework layout. The
 * inflate overloads inflate without attaching, add the view to the parent only on request and pass
 * it to bind. bind checks the five children in a fixed order and builds the binding only when all
 * are present. Ids here come from the app's R class rather than ViewIds.
 */
package com.zenvetia.module.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvetia.dailystudy.R;

import app.res2.LayoutIds;

/**
 * View binding for item_image_sharework: a LinearLayout root with checkBox, chapterText,
 * lecturerText, dateText, statusText.
 */
public final class ItemImageShareworkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView chapterText;

  @NonNull
  public final TextView lecturerText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView statusText;

  /**
   * Private: instances come only from bind, which has already checked every argument for null.
   */
  private ItemImageShareworkBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBox,
      @NonNull TextView chapterText, @NonNull TextView lecturerText, @NonNull TextView dateText,
      @NonNull TextView statusText) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.chapterText = chapterText;
    this.lecturerText = lecturerText;
    this.dateText = dateText;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageShareworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageShareworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the layout's size params resolve against the parent
    // without adding it yet.
    View root = inflater.inflate(LayoutIds.item_image_sharework, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; with attachToParent true and a null parent this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageShareworkBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      // When check_box is absent it is the id reported, whatever else is missing.
      id = R.id.check_box;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.chapter_text;
      TextView chapterText = ViewBindings.findChildViewById(rootView, id);
      if (chapterText == null) {
        break missingId;
      }

      id = R.id.lecturer_text;
      TextView lecturerText = ViewBindings.findChildViewById(rootView, id);
      if (lecturerText == null) {
        break missingId;
      }

      // Example: with check_box, chapter_text and lecturer_text found but date_text missing, the
      // break leaves id at R.id.date_text and status_text is never searched.
      id = R.id.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast needs a LinearLayout root.
      return new ItemImageShareworkBinding((LinearLayout) rootView, checkBox, chapterText,
          lecturerText, dateText, statusText);
    }
    // id still holds the id that failed, since it is set just before each lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
