/*
 * Binds one credit detail row: a LinearLayout root with three TextViews for time, user name and
 * value. Inflation and binding both funnel into bind, which finds the three children in a fixed
 * order. It builds the binding only when none of them is null; otherwise it throws with the name
 * of the first missing id.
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
 * Binding for item_credit_dtail.
 */
public final class ItemCreditDtailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView creditItemTime;

  @NonNull
  public final TextView creditItemUsername;

  @NonNull
  public final TextView creditItemValue;

  private ItemCreditDtailBinding(@NonNull LinearLayout rootView, @NonNull TextView creditItemTime,
      @NonNull TextView creditItemUsername, @NonNull TextView creditItemValue) {
    this.rootView = rootView;
    this.creditItemTime = creditItemTime;
    this.creditItemUsername = creditItemUsername;
    this.creditItemValue = creditItemValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreditDtailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreditDtailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the row but is never the attachment target in this call,
    // so bind always sees the row root. With attachToParent true, the parent must not be null.
    View root = inflater.inflate(LayoutIds.item_credit_dtail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreditDtailBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block skips the constructor and falls through to the throw below, with id
    // still holding the lookup that failed.
    missingId: {
      id = R.id.credit_item_time;
      TextView creditItemTime = ViewBindings.findChildViewById(rootView, id);
      if (creditItemTime == null) {
        break missingId;
      }

      id = R.id.credit_item_username;
      TextView creditItemUsername = ViewBindings.findChildViewById(rootView, id);
      if (creditItemUsername == null) {
        break missingId;
      }

      id = R.id.credit_item_value;
      TextView creditItemValue = ViewBindings.findChildViewById(rootView, id);
      if (creditItemValue == null) {
        break missingId;
      }

      // The cast assumes the row root is a LinearLayout; a different root type fails with a
      // ClassCastException rather than the missing-view error.
      return new ItemCreditDtailBinding((LinearLayout) rootView, creditItemTime, creditItemUsername,
          creditItemValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
