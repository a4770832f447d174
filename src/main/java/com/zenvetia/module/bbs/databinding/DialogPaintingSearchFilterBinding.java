/*
 * Binds the painting search filter dialog: a title, a close image, a list, and reset and confirm
 * controls under a LinearLayout root. bind checks the five children in order and creates the
 * holder only when all are found, so each public field is non-null; otherwise it throws naming the
 * first missing id. Both inflate overloads produce their view detached and then call bind.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvetia.dailystudy.R;

import app.res2.LayoutIds;
import app.res2.ViewIds;

/**
 * View binding for dialog_painting_search_filter: a LinearLayout root with titleText,
 * closeButton, recyclerView, resetButton, confirmButton.
 */
public final class DialogPaintingSearchFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView closeButton;

  /**
   * The list view; no adapter or layout manager is set in this class, and a RecyclerView without a
   * layout manager shows no items.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView resetButton;

  @NonNull
  public final TextView confirmButton;

  private DialogPaintingSearchFilterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView titleText, @NonNull ImageView closeButton,
      @NonNull RecyclerView recyclerView, @NonNull TextView resetButton,
      @NonNull TextView confirmButton) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.closeButton = closeButton;
    this.recyclerView = recyclerView;
    this.resetButton = resetButton;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaintingSearchFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaintingSearchFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout root that bind
    // expects; attaching is done separately below.
    View root = inflater.inflate(LayoutIds.dialog_painting_search_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaintingSearchFilterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // Checked third: if titleText and closeButton were found but this lookup returns null, the
      // exception names recycler_view.
      id = ViewIds.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.reset_button;
      TextView resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      id = ViewIds.confirm_button;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      return new DialogPaintingSearchFilterBinding((LinearLayout) rootView, titleText, closeButton,
          recyclerView, resetButton, confirmButton);
    }
    // id is the value of the last assignment before the break, hence the failing lookup;
    // getResourceName converts it for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
