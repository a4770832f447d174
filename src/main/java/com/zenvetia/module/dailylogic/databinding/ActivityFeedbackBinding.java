/*
 * Binds activity_feedback, a LinearLayout root with four required children: three TextViews and
 * one EditText. inflate creates the tree and routes it through bind. bind looks up each child in
 * field order, builds the binding only when all four are found and otherwise throws with the first
 * missing id's resource name.
 */
package com.zenvetia.module.dailylogic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
 * View binding for activity_feedback: a LinearLayout root with nameTitle, feedbackInput,
 * testText, submitBtn.
 */
public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nameTitle;

  @NonNull
  public final EditText feedbackInput;

  @NonNull
  public final TextView testText;

  @NonNull
  public final TextView submitBtn;

  /**
   * Only bind calls this, once all four views are non-null.
   */
  private ActivityFeedbackBinding(@NonNull LinearLayout rootView, @NonNull TextView nameTitle,
      @NonNull EditText feedbackInput, @NonNull TextView testText, @NonNull TextView submitBtn) {
    this.rootView = rootView;
    this.nameTitle = nameTitle;
    this.feedbackInput = feedbackInput;
    this.testText = testText;
    this.submitBtn = submitBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the root rather than the parent, and a non-null parent still sets its layout
    // params.
    View root = inflater.inflate(LayoutIds.activity_feedback, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      // id is updated before every lookup so the error after a break names the view that was not
      // found.
      id = R.id.name_title;
      TextView nameTitle = ViewBindings.findChildViewById(rootView, id);
      if (nameTitle == null) {
        break missingId;
      }

      id = R.id.feedback_input;
      EditText feedbackInput = ViewBindings.findChildViewById(rootView, id);
      if (feedbackInput == null) {
        break missingId;
      }

      id = R.id.test_text;
      TextView testText = ViewBindings.findChildViewById(rootView, id);
      if (testText == null) {
        break missingId;
      }

      id = ViewIds.submit_btn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      // Three arguments are TextView, so the order here must follow the constructor exactly to
      // keep each field on its own view.
      return new ActivityFeedbackBinding((LinearLayout) rootView, nameTitle, feedbackInput,
          testText, submitBtn);
    }
    // Example: with submit_btn absent, the three earlier lookups succeed and id is
    // ViewIds.submit_btn at the break, so that resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
