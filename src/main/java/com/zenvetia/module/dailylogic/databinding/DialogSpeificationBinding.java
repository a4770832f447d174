/*
 * Inflates or wraps the dialog_speification layout and exposes its LinearLayout root plus twelve
 * typed children: three ImageViews, seven TextViews, a Fresco SimpleDraweeView and a RecyclerView.
 * Both inflate overloads pass the new root to bind, which checks each child in declaration order
 * and builds the binding through the private constructor only once all twelve exist. The first id
 * not found aborts bind with a NullPointerException naming that id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.dailystudy.R;

import app.res2.LayoutIds;

/**
 * View binding for dialog_speification: a LinearLayout root with closeButton, goodsImage,
 * salePriceText, marketPriceText, creditDeduction, stockText, specsList, reduceButton,
 * goodsNumber, addButton, addCartButton, buyButton.
 */
public final class DialogSpeificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  /**
   * Declared as Fresco's SimpleDraweeView, so the view under goods_image must be that class or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final SimpleDraweeView goodsImage;

  @NonNull
  public final TextView salePriceText;

  @NonNull
  public final TextView marketPriceText;

  @NonNull
  public final TextView creditDeduction;

  @NonNull
  public final TextView stockText;

  @NonNull
  public final RecyclerView specsList;

  @NonNull
  public final ImageView reduceButton;

  @NonNull
  public final TextView goodsNumber;

  @NonNull
  public final ImageView addButton;

  /**
   * Both action views are typed TextView, so anything extending TextView, Button included,
   * satisfies the lookup.
   */
  @NonNull
  public final TextView addCartButton;

  @NonNull
  public final TextView buyButton;

  /**
   * The seven TextView and three ImageView parameters share types, so only the argument order in
   * bind keeps them apart; a swap compiles and binds the wrong view.
   */
  private DialogSpeificationBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeButton,
      @NonNull SimpleDraweeView goodsImage, @NonNull TextView salePriceText,
      @NonNull TextView marketPriceText, @NonNull TextView creditDeduction,
      @NonNull TextView stockText, @NonNull RecyclerView specsList, @NonNull ImageView reduceButton,
      @NonNull TextView goodsNumber, @NonNull ImageView addButton, @NonNull TextView addCartButton,
      @NonNull TextView buyButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.goodsImage = goodsImage;
    this.salePriceText = salePriceText;
    this.marketPriceText = marketPriceText;
    this.creditDeduction = creditDeduction;
    this.stockText = stockText;
    this.specsList = specsList;
    this.reduceButton = reduceButton;
    this.goodsNumber = goodsNumber;
    this.addButton = addButton;
    this.addCartButton = addCartButton;
    this.buyButton = buyButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSpeificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards a null parent with no attach, so the root comes back detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSpeificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only to build layout params here; attaching happens afterwards through
    // addView and needs a non-null parent.
    View root = inflater.inflate(LayoutIds.dialog_speification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSpeificationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      // If both reduce_button and add_button are absent, only reduce_button is reported, because
      // lookups run top to bottom and stop at the first miss.
      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.goods_image;
      // The generic lookup casts the found view to SimpleDraweeView at this assignment, so a
      // mismatch throws ClassCastException rather than the missing-view error.
      SimpleDraweeView goodsImage = ViewBindings.findChildViewById(rootView, id);
      if (goodsImage == null) {
        break missingId;
      }

      id = R.id.sale_price_text;
      TextView salePriceText = ViewBindings.findChildViewById(rootView, id);
      if (salePriceText == null) {
        break missingId;
      }

      id = R.id.market_price_text;
      TextView marketPriceText = ViewBindings.findChildViewById(rootView, id);
      if (marketPriceText == null) {
        break missingId;
      }

      id = R.id.credit_deduction;
      TextView creditDeduction = ViewBindings.findChildViewById(rootView, id);
      if (creditDeduction == null) {
        break missingId;
      }

      id = R.id.stock_text;
      TextView stockText = ViewBindings.findChildViewById(rootView, id);
      if (stockText == null) {
        break missingId;
      }

      id = R.id.specs_list;
      RecyclerView specsList = ViewBindings.findChildViewById(rootView, id);
      if (specsList == null) {
        break missingId;
      }

      id = R.id.reduce_button;
      ImageView reduceButton = ViewBindings.findChildViewById(rootView, id);
      if (reduceButton == null) {
        break missingId;
      }

      id = R.id.goods_number;
      TextView goodsNumber = ViewBindings.findChildViewById(rootView, id);
      if (goodsNumber == null) {
        break missingId;
      }

      id = R.id.add_button;
      ImageView addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.add_cart_button;
      TextView addCartButton = ViewBindings.findChildViewById(rootView, id);
      if (addCartButton == null) {
        break missingId;
      }

      id = R.id.buy_button;
      TextView buyButton = ViewBindings.findChildViewById(rootView, id);
      if (buyButton == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast of rootView needs a LinearLayout
      // root.
      return new DialogSpeificationBinding((LinearLayout) rootView, closeButton, goodsImage,
          salePriceText, marketPriceText, creditDeduction, stockText, specsList, reduceButton,
          goodsNumber, addButton, addCartButton, buyButton);
    }
    // id still names the failed lookup, and getResourceName renders it as package:id/name text; an
    // id unknown to these resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
