/*
 * Gives typed access to the eleven child views of the LayoutIds.fragment_cook_compose layout,
 * whose root is a ConstraintLayout. Callers get an instance either from an inflate overload, which
 * inflates the layout and then calls bind, or by passing an already inflated tree to bind
 * directly. bind looks up each view by id in a fixed order and builds the binding only when all of
 * them are found. Otherwise it throws, so every public field of a returned instance is non-null.
 */
package com.zenvetia.appblogic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res2.LayoutIds;
import app.res2.ViewIds;

public final class FragmentCookComposeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout joinVip;

  @NonNull
  public final RecyclerView picLayout;

  @NonNull
  public final ConstraintLayout tvBuy;

  @NonNull
  public final TextView tvBuyPrice;

  @NonNull
  public final TextView tvFlag;

  @NonNull
  public final TextView tvFlag1;

  @NonNull
  public final TextView tvFreeText;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTest;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private FragmentCookComposeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout joinVip,
      @NonNull RecyclerView picLayout, @NonNull ConstraintLayout tvBuy,
      @NonNull TextView tvBuyPrice, @NonNull TextView tvFlag, @NonNull TextView tvFlag1,
      @NonNull TextView tvFreeText, @NonNull TextView tvPrice, @NonNull TextView tvStart,
      @NonNull TextView tvTest) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.joinVip = joinVip;
    this.picLayout = picLayout;
    this.tvBuy = tvBuy;
    this.tvBuyPrice = tvBuyPrice;
    this.tvFlag = tvFlag;
    this.tvFlag1 = tvFlag1;
    this.tvFreeText = tvFreeText;
    this.tvPrice = tvPrice;
    this.tvStart = tvStart;
    this.tvTest = tvTest;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCookComposeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCookComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params for that container, while
    // false keeps it detached so that attaching is decided only below.
    View root = inflater.inflate(LayoutIds.fragment_cook_compose, parent, false);;
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCookComposeBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so after a break it still names the first
    // view that was not found.
    int id;
    // Each failed lookup breaks out of this labelled block, and a full success returns from inside
    // it, so the code after the block runs only for a missing view.
    missingId: {
      id = ViewIds.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = ViewIds.join_vip;
      ConstraintLayout joinVip = ViewBindings.findChildViewById(rootView, id);
      if (joinVip == null) {
        break missingId;
      }

      id = ViewIds.pic_layout;
      RecyclerView picLayout = ViewBindings.findChildViewById(rootView, id);
      if (picLayout == null) {
        break missingId;
      }

      id = ViewIds.tv_buy;
      ConstraintLayout tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = ViewIds.tv_buy_price;
      TextView tvBuyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyPrice == null) {
        break missingId;
      }

      id = ViewIds.tv_flag;
      TextView tvFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvFlag == null) {
        break missingId;
      }

      id = ViewIds.tv_flag1;
      TextView tvFlag1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFlag1 == null) {
        break missingId;
      }

      id = ViewIds.tv_free_text;
      TextView tvFreeText = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeText == null) {
        break missingId;
      }

      id = ViewIds.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = ViewIds.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = ViewIds.tv_test;
      TextView tvTest = ViewBindings.findChildViewById(rootView, id);
      if (tvTest == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view handed to bind is not a ConstraintLayout.
      return new FragmentCookComposeBinding((ConstraintLayout) rootView, clBottom, joinVip,
          picLayout, tvBuy, tvBuyPrice, tvFlag, tvFlag1, tvFreeText, tvPrice, tvStart, tvTest);
    }
    // Converts the numeric id into its resource name for the message. For example, if tv_price is
    // absent, the lookups through tv_free_text succeed, the block exits with id equal to
    // ViewIds.tv_price, and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
