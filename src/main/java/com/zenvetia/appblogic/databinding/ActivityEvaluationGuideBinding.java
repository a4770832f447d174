/*
 * Binds the activity_evaluation_guide layout's eleven required views under a LinearLayout root.
 * They include a SimpleDraweeView cover, a members RecyclerView, title and content text, four
 * action buttons, and three LinearLayouts for purchased, unpurchased and price-buy states. inflate
 * builds the tree and calls bind. bind resolves every id in declaration order and either returns
 * the binding or throws a NullPointerException naming the first id not found.
 */
package com.zenvetia.appblogic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Binding for activity_evaluation_guide.
 */
public final class ActivityEvaluationGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buyNowButton;

  @NonNull
  public final SimpleDraweeView ivCover;

  @NonNull
  public final TextView openVipButton;

  /**
   * priceBuyLayout, purchasedLayout and unpurchasedLayout are all required at bind time. Lookup by
   * id finds views whatever their visibility, so a hidden layout still resolves.
   */
  @NonNull
  public final LinearLayout priceBuyLayout;

  @NonNull
  public final LinearLayout purchasedLayout;

  @NonNull
  public final RecyclerView rvMembers;

  @NonNull
  public final TextView startEvaluationButton;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout unpurchasedLayout;

  @NonNull
  public final TextView vipExclusiveButton;

  private ActivityEvaluationGuideBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buyNowButton, @NonNull SimpleDraweeView ivCover,
      @NonNull TextView openVipButton, @NonNull LinearLayout priceBuyLayout,
      @NonNull LinearLayout purchasedLayout, @NonNull RecyclerView rvMembers,
      @NonNull TextView startEvaluationButton, @NonNull TextView tvContent,
      @NonNull TextView tvTitle, @NonNull LinearLayout unpurchasedLayout,
      @NonNull TextView vipExclusiveButton) {
    this.rootView = rootView;
    this.buyNowButton = buyNowButton;
    this.ivCover = ivCover;
    this.openVipButton = openVipButton;
    this.priceBuyLayout = priceBuyLayout;
    this.purchasedLayout = purchasedLayout;
    this.rvMembers = rvMembers;
    this.startEvaluationButton = startEvaluationButton;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.unpurchasedLayout = unpurchasedLayout;
    this.vipExclusiveButton = vipExclusiveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEvaluationGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEvaluationGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout root. The optional attach below calls
    // addView on parent, which must then be non-null.
    View root = inflater.inflate(LayoutIds.activity_evaluation_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEvaluationGuideBinding bind(@NonNull View rootView) {
    int id;
    // Eleven lookups, each able to end the block. Only the first missing view in this order is
    // reported, even when several are absent.
    missingId: {
      id = R.id.buy_now_button;
      TextView buyNowButton = ViewBindings.findChildViewById(rootView, id);
      if (buyNowButton == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      // The lookup's unchecked generic cast means the view under iv_cover must be a
      // SimpleDraweeView or a subclass, or this assignment throws ClassCastException.
      SimpleDraweeView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.open_vip_button;
      TextView openVipButton = ViewBindings.findChildViewById(rootView, id);
      if (openVipButton == null) {
        break missingId;
      }

      id = R.id.price_buy_layout;
      LinearLayout priceBuyLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceBuyLayout == null) {
        break missingId;
      }

      id = R.id.purchased_layout;
      LinearLayout purchasedLayout = ViewBindings.findChildViewById(rootView, id);
      if (purchasedLayout == null) {
        break missingId;
      }

      id = R.id.rv_members;
      RecyclerView rvMembers = ViewBindings.findChildViewById(rootView, id);
      if (rvMembers == null) {
        break missingId;
      }

      // start_evaluation_button is looked up alongside the buy and VIP buttons. bind does not
      // choose between them; all four must exist in the layout.
      id = R.id.start_evaluation_button;
      TextView startEvaluationButton = ViewBindings.findChildViewById(rootView, id);
      if (startEvaluationButton == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.unpurchased_layout;
      LinearLayout unpurchasedLayout = ViewBindings.findChildViewById(rootView, id);
      if (unpurchasedLayout == null) {
        break missingId;
      }

      id = R.id.vip_exclusive_button;
      TextView vipExclusiveButton = ViewBindings.findChildViewById(rootView, id);
      if (vipExclusiveButton == null) {
        break missingId;
      }

      // The constructor receives the eleven views in declaration order. The root must be a
      // LinearLayout for the cast to succeed.
      return new ActivityEvaluationGuideBinding((LinearLayout) rootView, buyNowButton, ivCover,
          openVipButton, priceBuyLayout, purchasedLayout, rvMembers, startEvaluationButton,
          tvContent, tvTitle, unpurchasedLayout, vipExclusiveButton);
    }
    // For example, if tv_title is absent after the first eight lookups succeed, id is
    // R.id.tv_title. getResourceName expands it to the package-qualified name shown in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
