/*
 * Inflates or wraps the activity_verify_phone layout and exposes its LinearLayout root with three
 * TextViews and one EditText. The inflate overloads create the root and pass it to bind, which
 * looks up the four children in order. It builds the binding only if all are present, and
 * otherwise throws a NullPointerException naming the first missing id.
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

/**
 * View binding for activity_verify_phone: a LinearLayout root with tvVerifyPhoneTip,
 * etVerifyCode, tvSendCode, btnConfirm.
 */
public final class ActivityVerifyPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvVerifyPhoneTip;

  @NonNull
  public final EditText etVerifyCode;

  @NonNull
  public final TextView tvSendCode;

  /**
   * Typed TextView, not Button, so a Button in the layout still binds because Button extends
   * TextView.
   */
  @NonNull
  public final TextView btnConfirm;

  private ActivityVerifyPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvVerifyPhoneTip, @NonNull EditText etVerifyCode,
      @NonNull TextView tvSendCode, @NonNull TextView btnConfirm) {
    this.rootView = rootView;
    this.tvVerifyPhoneTip = tvVerifyPhoneTip;
    this.etVerifyCode = etVerifyCode;
    this.tvSendCode = tvSendCode;
    this.btnConfirm = btnConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the root is added by addView afterwards, which needs a parent
    // whenever attachToParent is true.
    View root = inflater.inflate(LayoutIds.activity_verify_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyPhoneBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      // All child ids here come from R.id while the layout id comes from LayoutIds; each must
      // exist in the inflated layout for bind to succeed.
      id = R.id.tv_verify_phone_tip;
      TextView tvVerifyPhoneTip = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyPhoneTip == null) {
        break missingId;
      }

      id = R.id.et_verify_code;
      EditText etVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerifyCode == null) {
        break missingId;
      }

      id = R.id.tv_send_code;
      TextView tvSendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendCode == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      return new ActivityVerifyPhoneBinding((LinearLayout) rootView, tvVerifyPhoneTip, etVerifyCode,
          tvSendCode, btnConfirm);
    }
    // If et_verify_code is absent, id equals R.id.et_verify_code at the break, and the message
    // ends with its package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
