/*
 * Gives typed access to the note-editing dialog layout: a text input, an image, a check box and
 * two text buttons under a LinearLayout root. inflate builds the root and hands it to bind. bind
 * looks up the five children in a fixed order and returns a holder only if every lookup succeeds.
 * Otherwise it throws a NullPointerException naming the first id that was not found.
 */
package com.zenvetia.bf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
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
 * View binding for notes_edit_dialog: a LinearLayout root with noteInput, noteImage,
 * privateCheck, cancelButton, submitButton.
 */
public final class NotesEditDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText noteInput;

  @NonNull
  public final ImageView noteImage;

  @NonNull
  public final CheckBox privateCheck;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView submitButton;

  private NotesEditDialogBinding(@NonNull LinearLayout rootView, @NonNull EditText noteInput,
      @NonNull ImageView noteImage, @NonNull CheckBox privateCheck, @NonNull TextView cancelButton,
      @NonNull TextView submitButton) {
    this.rootView = rootView;
    this.noteInput = noteInput;
    this.noteImage = noteImage;
    this.privateCheck = privateCheck;
    this.cancelButton = cancelButton;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotesEditDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotesEditDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view, but a non-null parent still gives the root its layout
    // params. Attaching is done by addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(LayoutIds.notes_edit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotesEditDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    // id is reassigned before each lookup, so when a break leaves the block it names exactly the
    // child that failed. For example, if the check box is missing, the two buttons are never
    // looked up.
    missingId: {
      id = R.id.note_input;
      EditText noteInput = ViewBindings.findChildViewById(rootView, id);
      if (noteInput == null) {
        break missingId;
      }

      id = R.id.note_image;
      ImageView noteImage = ViewBindings.findChildViewById(rootView, id);
      if (noteImage == null) {
        break missingId;
      }

      id = R.id.private_check;
      // A view with this id that is not a CheckBox throws ClassCastException rather than being
      // reported as missing.
      CheckBox privateCheck = ViewBindings.findChildViewById(rootView, id);
      if (privateCheck == null) {
        break missingId;
      }

      // The five lookups mix ids from R.id and ViewIds; each must resolve to a view under this
      // root.
      id = ViewIds.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.submit_button;
      TextView submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // Reached only after all five children are found; the root must be a LinearLayout for the
      // cast.
      return new NotesEditDialogBinding((LinearLayout) rootView, noteInput, noteImage, privateCheck,
          cancelButton, submitButton);
    }
    // getResourceName turns the failed id into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
