/*
 * Gives typed access to the views of one inflated dialog layout. inflate produces the root, and
 * bind resolves the four children in declaration order. Only when all four resolve does bind call
 * the private constructor, so the public fields are never null on a built instance. A missing
 * child throws instead of returning a partial binding.
 */
package com.zenvetia.course.databinding;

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
 * View binding for dialog_invitation_finish_test: a LinearLayout root with titleBar, btnClose,
 * line, travelTo.
 */
public final class DialogInvitationFinishTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final View line;

  @NonNull
  public final TextView travelTo;

  private DialogInvitationFinishTestBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout titleBar, @NonNull ImageView btnClose, @NonNull View line,
      @NonNull TextView travelTo) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.btnClose = btnClose;
    this.line = line;
    this.travelTo = travelTo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInvitationFinishTestBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is built without a parent, so layout_ attributes on the root element have no effect
    // until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInvitationFinishTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach set to false gives the root parent-appropriate
    // layout params, and the explicit addView keeps root pointing at this layout rather than at
    // the parent.
    View root = inflater.inflate(LayoutIds.dialog_invitation_finish_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInvitationFinishTestBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = ViewIds.title_bar;
      // The lookup is typed by assignment; a view of another class under this id throws
      // ClassCastException rather than returning null.
      LinearLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = ViewIds.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = ViewIds.line;
      // Declared as a plain View, so any view type under this id is accepted.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.travel_to;
      TextView travelTo = ViewBindings.findChildViewById(rootView, id);
      if (travelTo == null) {
        break missingId;
      }

      // bind works only on a root that is a LinearLayout; another root type fails on this cast.
      return new DialogInvitationFinishTestBinding((LinearLayout) rootView, titleBar, btnClose,
          line, travelTo);
    }
    // id holds whichever lookup broke out, e.g. btn_close when title_bar was found but btn_close
    // was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
