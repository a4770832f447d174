/*
 * Exposes the single btn_open_vip TextView of an inflated include_muse_vip layout. inflate builds
 * the tree detached, optionally adds it to parent, and calls bind, which fails with a
 * NullPointerException if that child is absent.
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
 * Binding for include_muse_vip.
 */
public final class IncludeMuseVipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnOpenVip;

  private IncludeMuseVipBinding(@NonNull LinearLayout rootView, @NonNull TextView btnOpenVip) {
    this.rootView = rootView;
    this.btnOpenVip = btnOpenVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMuseVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMuseVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards means inflate returns the
    // LinearLayout root in both modes, not the parent.
    View root = inflater.inflate(LayoutIds.include_muse_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMuseVipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With one lookup the labeled block has a single exit; if the button is missing, id still
      // holds btn_open_vip for the message below.
      id = R.id.btn_open_vip;
      TextView btnOpenVip = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenVip == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout.
      return new IncludeMuseVipBinding((LinearLayout) rootView, btnOpenVip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
