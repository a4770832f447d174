/*
 * Wraps the dialog_image_sharetopic layout, a LinearLayout with a close ImageView, an EditText for
 * content and a submit TextView, in a holder of final fields. inflate builds the tree and hands
 * its root to bind. bind checks the three children in the order close, content, submit, and throws
 * a NullPointerException naming the first one absent.
 */
package com.zenvetia.module.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * View binding for dialog_image_sharetopic: a LinearLayout root with closeButton,
 * shareworkContent, submitButton.
 */
public final class DialogImageSharetopicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final EditText shareworkContent;

  @NonNull
  public final TextView submitButton;

  private DialogImageSharetopicBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeButton, @NonNull EditText shareworkContent,
      @NonNull TextView submitButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.shareworkContent = shareworkContent;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImageSharetopicBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImageSharetopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so inflate returns the layout's own root rather than parent; bind needs
    // that root.
    View root = inflater.inflate(LayoutIds.dialog_image_sharetopic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImageSharetopicBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // Reached only if closeButton was found; id switches so that a miss below reports the
      // content field.
      id = ViewIds.sharework_content;
      EditText shareworkContent = ViewBindings.findChildViewById(rootView, id);
      if (shareworkContent == null) {
        break missingId;
      }

      id = R.id.submit_button;
      TextView submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout for this cast to succeed.
      return new DialogImageSharetopicBinding((LinearLayout) rootView, closeButton,
          shareworkContent, submitButton);
    }
    // Example: if only the submit view is missing, id holds R.id.submit_button after the break,
    // and getResourceName turns it into the resource name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
