/*
 * Inflates or wraps the dialog_privacy_agreement layout and exposes its LinearLayout root with
 * three TextViews. The inflate overloads produce the root and hand it to bind, which resolves the
 * three children in order. It returns a binding only if each child is found, and otherwise throws
 * a NullPointerException naming the absent id.
 */
package com.zenvetia.module.dailylogic.databinding;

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
import app.res2.ViewIds;

/**
 * View binding for dialog_privacy_agreement: a LinearLayout root with tvContent, tvDisagree,
 * tvAgree.
 */
public final class DialogPrivacyAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDisagree;

  @NonNull
  public final TextView tvAgree;

  private DialogPrivacyAgreementBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent,
      @NonNull TextView tvDisagree, @NonNull TextView tvAgree) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvDisagree = tvDisagree;
    this.tvAgree = tvAgree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent, the root takes its layout params from it, yet it is attached only through
    // addView, which throws on a null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.dialog_privacy_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyAgreementBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      // tv_content is read from ViewIds and the other two from R.id; all three are searched below
      // rootView, never on the root itself.
      id = ViewIds.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_disagree;
      TextView tvDisagree = ViewBindings.findChildViewById(rootView, id);
      if (tvDisagree == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      // Argument order matters: all three children are TextViews, so swapping them would compile
      // and bind the wrong views.
      return new DialogPrivacyAgreementBinding((LinearLayout) rootView, tvContent, tvDisagree,
          tvAgree);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
