/*
 * Ties the children of the bf_buy_product_card_view layout to typed public fields so callers can
 * reach them without searching by id. Either inflate overload builds the tree from the layout and
 * hands its root to bind. bind finds the nine required children and passes them, with the root, to
 * the private constructor. Every field is final, so a binding stays fixed to the one tree it was
 * built from, and a fresh tree needs a fresh bind.
 */
package com.zenvetia.bf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.dailystudy.R;

import app.res2.LayoutIds;
import app.res2.ViewIds;

/**
 * View binding for bf_buy_product_card_view: a ConstraintLayout root with ivProductPopup,
 * tvTitle, tvProductName, tvPrice, tvQuota, tvDepositPay, tvFullPay, buyButtonPortrait,
 * buyButtonLandscape.
 */
public final class BfBuyProductCardViewBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot; it is typed as ConstraintLayout because bind casts
   * the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView ivProductPopup;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQuota;

  @NonNull
  public final TextView tvDepositPay;

  @NonNull
  public final TextView tvFullPay;

  @NonNull
  public final TextView buyButtonPortrait;

  @NonNull
  public final TextView buyButtonLandscape;

  private BfBuyProductCardViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView ivProductPopup, @NonNull TextView tvTitle,
      @NonNull TextView tvProductName, @NonNull TextView tvPrice, @NonNull TextView tvQuota,
      @NonNull TextView tvDepositPay, @NonNull TextView tvFullPay,
      @NonNull TextView buyButtonPortrait, @NonNull TextView buyButtonLandscape) {
    this.rootView = rootView;
    this.ivProductPopup = ivProductPopup;
    this.tvTitle = tvTitle;
    this.tvProductName = tvProductName;
    this.tvPrice = tvPrice;
    this.tvQuota = tvQuota;
    this.tvDepositPay = tvDepositPay;
    this.tvFullPay = tvFullPay;
    this.buyButtonPortrait = buyButtonPortrait;
    this.buyButtonLandscape = buyButtonLandscape;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree with no parent to supply layout parameters, so the caller must add
   * getRoot to a container itself.
   */
  @NonNull
  public static BfBuyProductCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BfBuyProductCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent. bind needs that root, which is why attaching is done separately below.
    View root = inflater.inflate(LayoutIds.bf_buy_product_card_view, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout. It is cast to ConstraintLayout at the end and every
   * child lookup must succeed, or this throws ClassCastException or the NullPointerException
   * below.
   */
  @NonNull
  public static BfBuyProductCardViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    // A failed lookup breaks out of this labeled block with id still set to the id just searched.
    // Passing all nine checks returns from inside the block, so the code after it runs only on
    // failure.
    missingId: {
      id = R.id.iv_product_popup;
      SimpleDraweeView ivProductPopup = ViewBindings.findChildViewById(rootView, id);
      if (ivProductPopup == null) {
        break missingId;
      }

      // The checks follow field order. If both tv_title and tv_price were absent, id would hold
      // ViewIds.tv_title at the break, and only that name would appear in the message.
      id = ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = ViewIds.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_quota;
      TextView tvQuota = ViewBindings.findChildViewById(rootView, id);
      if (tvQuota == null) {
        break missingId;
      }

      id = R.id.tv_deposit_pay;
      TextView tvDepositPay = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositPay == null) {
        break missingId;
      }

      id = R.id.tv_full_pay;
      TextView tvFullPay = ViewBindings.findChildViewById(rootView, id);
      if (tvFullPay == null) {
        break missingId;
      }

      id = R.id.buy_button_portrait;
      TextView buyButtonPortrait = ViewBindings.findChildViewById(rootView, id);
      if (buyButtonPortrait == null) {
        break missingId;
      }

      id = R.id.buy_button_landscape;
      TextView buyButtonLandscape = ViewBindings.findChildViewById(rootView, id);
      if (buyButtonLandscape == null) {
        break missingId;
      }

      return new BfBuyProductCardViewBinding((ConstraintLayout) rootView, ivProductPopup, tvTitle,
          tvProductName, tvPrice, tvQuota, tvDepositPay, tvFullPay, buyButtonPortrait,
          buyButtonLandscape);
    }
    // getResourceName turns the numeric id into its package:type/entry name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
