/*
 * Inflates or wraps the activity_verification_code layout and exposes its LinearLayout root plus
 * six typed children, one of them the custom VerificationCodeView. The layout id comes from
 * R.layout here. The inflate overloads feed bind, which resolves the children in a fixed order and
 * throws a NullPointerException naming the first id it cannot find.
 */
package com.zenvetia.module.dailylogic.databinding;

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
import com.zenvetia.dailystudy.usercenter.launching.VerificationCodeView;

/**
 * View binding for activity_verification_code, under the short member names the screen reads:
 * b code field, c back, d resend, e tips, f help line, g title.
 */
public final class ActivityVerificationCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as the concrete VerificationCodeView type, so the found view must be that class or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final VerificationCodeView b;

  @NonNull
  public final ImageView c;

  @NonNull
  public final TextView d;

  @NonNull
  public final TextView e;

  @NonNull
  public final TextView f;

  @NonNull
  public final TextView g;

  /**
   * b through g are each assigned once here; d, e, f and g are all TextViews, so only their
   * argument order in bind keeps them apart.
   */
  private ActivityVerificationCodeBinding(@NonNull LinearLayout rootView, @NonNull VerificationCodeView b,
      @NonNull ImageView c, @NonNull TextView d, @NonNull TextView e, @NonNull TextView f,
      @NonNull TextView g) {
    this.rootView = rootView;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by addView below, not by the inflater, so it requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_verification_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerificationCodeBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a break leaves id pointing at the child that was not
    // found; lookups stop at the first miss.
    int id;
    missingId: {
      id = R.id.verification_code_view;
      VerificationCodeView b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }
      id = R.id.iv_back;
      ImageView c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }
      id = R.id.tv_send_sms_code;
      TextView d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }
      id = R.id.tv_tips;
      TextView e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }
      id = R.id.tv_unreceived;
      TextView f = ViewBindings.findChildViewById(rootView, id);
      if (f == null) {
        break missingId;
      }
      id = R.id.tv_title;
      TextView g = ViewBindings.findChildViewById(rootView, id);
      if (g == null) {
        break missingId;
      }
      // Only reached when all six lookups found a view; the cast requires the layout root to be a
      // LinearLayout.
      return new ActivityVerificationCodeBinding((LinearLayout) rootView, b, c, d, e, f, g);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
