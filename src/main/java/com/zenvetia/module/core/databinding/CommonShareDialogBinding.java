/*
 * Gives typed access to common_share_dialog: a LinearLayout root with three TextViews, shareWx,
 * shareTimeline and close. The layout id comes from CoreLayouts while the child ids come from R.
 * inflate creates the tree and calls bind, which resolves the children in a fixed order and throws
 * at the first one that is absent, so a binding always holds all three.
 */
package com.zenvetia.module.core.databinding;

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

import coreres.CoreLayouts;

/**
 * View binding for common_share_dialog: a LinearLayout root with shareWx, shareTimeline, close.
 */
public final class CommonShareDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView shareWx;

  @NonNull
  public final TextView shareTimeline;

  @NonNull
  public final TextView close;

  private CommonShareDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView shareWx,
      @NonNull TextView shareTimeline, @NonNull TextView close) {
    this.rootView = rootView;
    this.shareWx = shareWx;
    this.shareTimeline = shareTimeline;
    this.close = close;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params without attaching; the addView below attaches only when
    // attachToParent is true and then requires a non-null parent.
    View root = inflater.inflate(CoreLayouts.common_share_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonShareDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.share_wx;
      TextView shareWx = ViewBindings.findChildViewById(rootView, id);
      if (shareWx == null) {
        break missingId;
      }

      id = R.id.share_timeline;
      TextView shareTimeline = ViewBindings.findChildViewById(rootView, id);
      if (shareTimeline == null) {
        break missingId;
      }

      // Worked case: with share_wx and share_timeline found but close missing, id holds R.id.close
      // when the block is left, so the exception names close.
      id = R.id.close;
      TextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // Reaching this line means all three lookups succeeded; the root cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new CommonShareDialogBinding((LinearLayout) rootView, shareWx, shareTimeline, close);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
