/*
 * Binds the dialog_confirm_cancel_pay layout, a LinearLayout root with two required TextViews,
 * continue_pay_button and leave_button. inflate creates the tree without attaching it and
 * delegates to bind. bind resolves both children by id, and if either is absent it throws with the
 * missing id's resource name.
 */
package com.zenvetia.appblogic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvetia.dailystudy.R;

import app.res2.LayoutIds;

/**
 * Binding for dialog_confirm_cancel_pay.
 */
public final class DialogConfirmCancelPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView continuePayButton;

  @NonNull
  public final TextView leaveButton;

  private DialogConfirmCancelPayBinding(@NonNull LinearLayout rootView,
      @NonNull TextView continuePayButton, @NonNull TextView leaveButton) {
    this.rootView = rootView;
    this.continuePayButton = continuePayButton;
    this.leaveButton = leaveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmCancelPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmCancelPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; if attachToParent is true, parent must be non-null because
    // addView is called on it directly.
    View root = inflater.inflate(LayoutIds.dialog_confirm_cancel_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmCancelPayBinding bind(@NonNull View rootView) {
    int id;
    // continue_pay_button is checked first, so when both views are absent the exception names
    // continue_pay_button.
    missingId: {
      id = R.id.continue_pay_button;
      TextView continuePayButton = ViewBindings.findChildViewById(rootView, id);
      if (continuePayButton == null) {
        break missingId;
      }

      id = R.id.leave_button;
      TextView leaveButton = ViewBindings.findChildViewById(rootView, id);
      if (leaveButton == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException rather than the
      // missing-view exception.
      return new DialogConfirmCancelPayBinding((LinearLayout) rootView, continuePayButton,
          leaveButton);
    }
    // id still holds the value set just before the failed lookup, so its resource name identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
