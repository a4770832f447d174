/*
 * Binds the painting purchase dialog, giving typed access to a close image, a price text, a
 * see-more text and a buy control that is a TextView. bind checks the four children in the order
 * they are declared and builds the holder only after all are found, so every public field is
 * non-null. A missing child ends in an exception naming its id.
 */
package com.zenvetia.module.bbs.databinding;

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

import app.res2.LayoutIds;
import app.res2.ViewIds;

/**
 * View binding for dialog_painting_detail_buy: a LinearLayout root with ivClose, tvPrice,
 * tvSeeMore, btnBuy.
 */
public final class DialogPaintingDetailBuyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSeeMore;

  /**
   * Declared as a TextView, so a view of another type at btn_buy fails with ClassCastException at
   * the assignment in bind.
   */
  @NonNull
  public final TextView btnBuy;

  private DialogPaintingDetailBuyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvPrice, @NonNull TextView tvSeeMore, @NonNull TextView btnBuy) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvPrice = tvPrice;
    this.tvSeeMore = tvSeeMore;
    this.btnBuy = btnBuy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaintingDetailBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaintingDetailBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation stays detached; attaching, when attachToParent is true, is the addView call on
    // parent that follows.
    View root = inflater.inflate(LayoutIds.dialog_painting_detail_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaintingDetailBuyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = ViewIds.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = ViewIds.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_see_more;
      TextView tvSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeMore == null) {
        break missingId;
      }

      // Last check; once it passes, all four views are known to exist and the holder can be built.
      id = ViewIds.btn_buy;
      TextView btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      return new DialogPaintingDetailBuyBinding((LinearLayout) rootView, ivClose, tvPrice,
          tvSeeMore, btnBuy);
    }
    // Only the first missing id is reported. If both tv_price and btn_buy were absent, tv_price is
    // named because the break happens there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
