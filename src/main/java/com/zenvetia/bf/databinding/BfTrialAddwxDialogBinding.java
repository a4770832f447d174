/*
 * Gives typed access to the add-WeChat trial dialog layout: two text views, a banner and its
 * indicator. The only inflate takes a parent and an attach flag, and it hands the new root to
 * bind. bind looks up the four children in order and builds the holder only when all four are
 * found; otherwise it throws with the first missing id.
 */
package com.zenvetia.bf.databinding;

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

/**
 * View binding for bf_trial_addwx_dialog: a LinearLayout root with bfTrialClose, bfTrialBanner,
 * bfTrialIndicator, bfTrialConfirm.
 */
public final class BfTrialAddwxDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bfTrialClose;

  @NonNull
  public final BannerVWithIndicator bfTrialBanner;

  @NonNull
  public final BannerKoIndicator bfTrialIndicator;

  @NonNull
  public final TextView bfTrialConfirm;

  private BfTrialAddwxDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView bfTrialClose,
      @NonNull BannerVWithIndicator bfTrialBanner, @NonNull BannerKoIndicator bfTrialIndicator,
      @NonNull TextView bfTrialConfirm) {
    this.rootView = rootView;
    this.bfTrialClose = bfTrialClose;
    this.bfTrialBanner = bfTrialBanner;
    this.bfTrialIndicator = bfTrialIndicator;
    this.bfTrialConfirm = bfTrialConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BfTrialAddwxDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so a non-null parent still gives the root its layout params; attaching
    // happens by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.bf_trial_addwx_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BfTrialAddwxDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump to one shared error path, with id still
    // holding the id that failed. For example, if the banner is missing, the later indicator and
    // confirm lookups never run.
    missingId: {
      id = R.id.bf_trial_close;
      TextView bfTrialClose = ViewBindings.findChildViewById(rootView, id);
      if (bfTrialClose == null) {
        break missingId;
      }

      id = R.id.bf_trial_banner;
      // The lookup result is cast to the declared type, so a view with this id but of another
      // class throws ClassCastException rather than reaching the break.
      BannerVWithIndicator bfTrialBanner = ViewBindings.findChildViewById(rootView, id);
      if (bfTrialBanner == null) {
        break missingId;
      }

      id = R.id.bf_trial_indicator;
      BannerKoIndicator bfTrialIndicator = ViewBindings.findChildViewById(rootView, id);
      if (bfTrialIndicator == null) {
        break missingId;
      }

      id = R.id.bf_trial_confirm;
      TextView bfTrialConfirm = ViewBindings.findChildViewById(rootView, id);
      if (bfTrialConfirm == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root must be a LinearLayout for the cast
      // to pass.
      return new BfTrialAddwxDialogBinding((LinearLayout) rootView, bfTrialClose, bfTrialBanner,
          bfTrialIndicator, bfTrialConfirm);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows a
    // readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
