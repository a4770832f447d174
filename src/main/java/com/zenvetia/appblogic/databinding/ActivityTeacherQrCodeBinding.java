package com.zenvetia.appblogic.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding base for activity_teacher_qr_code with the variable qrUrl. The generated Impl finds
 * the views and shows the QR image of qrUrl.
 */
public abstract class ActivityTeacherQrCodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final TextView linkButton;

  @Bindable
  protected String qrUrl;

  protected ActivityTeacherQrCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivQr, TextView linkButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivQr = ivQr;
    this.linkButton = linkButton;
  }

  public abstract void setQrUrl(@Nullable String qrUrl);

  @Nullable
  public String getQrUrl() {
    return qrUrl;
  }
}
