/*
 * Inflates or wraps the activity_signature layout and exposes its LinearLayout root, three
 * TextViews and one EditText as final fields. Both inflate overloads pass the new root to bind,
 * which finds the four children in order. It builds the binding only when none is absent, and
 * otherwise throws a NullPointerException that names the missing id.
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
 * View binding for activity_signature: a LinearLayout root with cancelTv, saveTv, signatureEt,
 * textCountTv.
 */
public final class ActivitySignatureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView saveTv;

  /**
   * The one editable child; typed EditText, so bind throws ClassCastException if signature_et is a
   * plain TextView.
   */
  @NonNull
  public final EditText signatureEt;

  @NonNull
  public final TextView textCountTv;

  private ActivitySignatureBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelTv,
      @NonNull TextView saveTv, @NonNull EditText signatureEt, @NonNull TextView textCountTv) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.saveTv = saveTv;
    this.signatureEt = signatureEt;
    this.textCountTv = textCountTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignatureBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the returned root is free-standing and has no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so a true attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(LayoutIds.activity_signature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignatureBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      // Only this first id is read from ViewIds; the other three come from R.id.
      id = ViewIds.cancel_tv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.save_tv;
      TextView saveTv = ViewBindings.findChildViewById(rootView, id);
      if (saveTv == null) {
        break missingId;
      }

      id = R.id.signature_et;
      EditText signatureEt = ViewBindings.findChildViewById(rootView, id);
      if (signatureEt == null) {
        break missingId;
      }

      id = R.id.text_count_tv;
      TextView textCountTv = ViewBindings.findChildViewById(rootView, id);
      if (textCountTv == null) {
        break missingId;
      }

      return new ActivitySignatureBinding((LinearLayout) rootView, cancelTv, saveTv, signatureEt,
          textCountTv);
    }
    // id still holds the id of the lookup that broke out, for example R.id.save_tv when only that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
