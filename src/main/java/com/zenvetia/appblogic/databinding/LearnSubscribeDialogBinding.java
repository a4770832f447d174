/*
 * Binds an inflated learn_subscribe_dialog layout: a LinearLayout root with a
 * BannerVWithIndicator, a TextView and a BannerKoIndicator, all required. The inflate overloads
 * produce the root and pass it to bind. bind checks subscribe_banner, subscribe_confirm_btn and
 * subscribe_indicator in that order. It either returns a binding holding all three or throws
 * naming the first absent id.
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

import com.zenvetia.calligraphy.base.banner.BannerKoIndicator;
import com.zenvetia.calligraphy.base.banner.BannerVWithIndicator;
import com.zenvetia.dailystudy.R;

import app.res2.LayoutIds;

/**
 * Binding for learn_subscribe_dialog.
 */
public final class LearnSubscribeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The banner and the indicator are separate fields; this binding only stores them and does not
   * connect one to the other.
   */
  @NonNull
  public final BannerVWithIndicator subscribeBanner;

  @NonNull
  public final TextView subscribeConfirmBtn;

  @NonNull
  public final BannerKoIndicator subscribeIndicator;

  private LearnSubscribeDialogBinding(@NonNull LinearLayout rootView,
      @NonNull BannerVWithIndicator subscribeBanner, @NonNull TextView subscribeConfirmBtn,
      @NonNull BannerKoIndicator subscribeIndicator) {
    this.rootView = rootView;
    this.subscribeBanner = subscribeBanner;
    this.subscribeConfirmBtn = subscribeConfirmBtn;
    this.subscribeIndicator = subscribeIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnSubscribeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnSubscribeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent but not attached, so layout params come from parent. When
    // attachToParent is true the root is added afterwards, which needs a non-null parent; the
    // one-argument overload passes null and false.
    View root = inflater.inflate(LayoutIds.learn_subscribe_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnSubscribeDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.subscribe_banner;
      BannerVWithIndicator subscribeBanner = ViewBindings.findChildViewById(rootView, id);
      if (subscribeBanner == null) {
        break missingId;
      }

      id = R.id.subscribe_confirm_btn;
      TextView subscribeConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (subscribeConfirmBtn == null) {
        break missingId;
      }

      id = R.id.subscribe_indicator;
      BannerKoIndicator subscribeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (subscribeIndicator == null) {
        break missingId;
      }

      return new LearnSubscribeDialogBinding((LinearLayout) rootView, subscribeBanner,
          subscribeConfirmBtn, subscribeIndicator);
    }
    // If only subscribe_indicator is missing, id still holds R.id.subscribe_indicator here and the
    // message ends in id/subscribe_indicator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
