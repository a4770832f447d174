/*
 * Inflates or wraps the activity_shopping_cart layout and exposes its LinearLayout root together
 * with fourteen typed children, among them a NestedScrollView, two RecyclerViews and a CheckBox.
 * Both inflate overloads route through bind, which resolves the children one by one, taking ids
 * partly from ViewIds and partly from R.id. It builds the binding only when every lookup succeeds.
 * Any absent child ends the bind with a NullPointerException that names the first id not found.
 */
package com.zenvetia.module.dailylogic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvetia.dailystudy.R;

import app.res2.LayoutIds;
import app.res2.ViewIds;

/**
 * View binding for activity_shopping_cart: a LinearLayout root with layoutTitle, ivBack,
 * tvEdit, scrollView, layoutValidGoods, rvValidGoods, rvInvalidGoods, layoutEmpty,
 * tvGoShopping, layoutBottom, cbSelectAll, tvTotalAmount, tvDiscount, tvBill.
 */
public final class ActivityShoppingCartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvEdit;

  /**
   * Declared as the androidx NestedScrollView, so a platform ScrollView under scroll_view would
   * fail the implicit cast in bind.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout layoutValidGoods;

  /**
   * The two RecyclerView fields share a type, so their order in the constructor call decides which
   * list ends up in which field.
   */
  @NonNull
  public final RecyclerView rvValidGoods;

  @NonNull
  public final RecyclerView rvInvalidGoods;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final TextView tvGoShopping;

  @NonNull
  public final LinearLayout layoutBottom;

  /**
   * A CheckBox rather than a TextView, so callers can read and set its checked state directly.
   */
  @NonNull
  public final CheckBox cbSelectAll;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvBill;

  /**
   * Only bind calls this private constructor, and each field is assigned exactly once here.
   */
  private ActivityShoppingCartBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutTitle, @NonNull ImageView ivBack, @NonNull TextView tvEdit,
      @NonNull NestedScrollView scrollView, @NonNull LinearLayout layoutValidGoods,
      @NonNull RecyclerView rvValidGoods, @NonNull RecyclerView rvInvalidGoods,
      @NonNull LinearLayout layoutEmpty, @NonNull TextView tvGoShopping,
      @NonNull LinearLayout layoutBottom, @NonNull CheckBox cbSelectAll,
      @NonNull TextView tvTotalAmount, @NonNull TextView tvDiscount, @NonNull TextView tvBill) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.ivBack = ivBack;
    this.tvEdit = tvEdit;
    this.scrollView = scrollView;
    this.layoutValidGoods = layoutValidGoods;
    this.rvValidGoods = rvValidGoods;
    this.rvInvalidGoods = rvInvalidGoods;
    this.layoutEmpty = layoutEmpty;
    this.tvGoShopping = tvGoShopping;
    this.layoutBottom = layoutBottom;
    this.cbSelectAll = cbSelectAll;
    this.tvTotalAmount = tvTotalAmount;
    this.tvDiscount = tvDiscount;
    this.tvBill = tvBill;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params during inflation; attaching happens
    // through addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.activity_shopping_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShoppingCartBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      // Lookup order is the declaration order, so if both cb_select_all and tv_bill are absent
      // only cb_select_all is reported, because the first break ends the search.
      id = ViewIds.layout_title;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = ViewIds.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = ViewIds.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = ViewIds.scroll_view;
      // The assignment casts the found view to NestedScrollView; a view of another class with this
      // id throws ClassCastException here rather than the missing-view error.
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.layout_valid_goods;
      LinearLayout layoutValidGoods = ViewBindings.findChildViewById(rootView, id);
      if (layoutValidGoods == null) {
        break missingId;
      }

      id = R.id.rv_valid_goods;
      RecyclerView rvValidGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvValidGoods == null) {
        break missingId;
      }

      id = R.id.rv_invalid_goods;
      RecyclerView rvInvalidGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvInvalidGoods == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      LinearLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.tv_go_shopping;
      TextView tvGoShopping = ViewBindings.findChildViewById(rootView, id);
      if (tvGoShopping == null) {
        break missingId;
      }

      // This id is read from ViewIds while the surrounding ones come from R.id; both must name ids
      // present in the inflated layout.
      id = ViewIds.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.cb_select_all;
      CheckBox cbSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (cbSelectAll == null) {
        break missingId;
      }

      id = R.id.tv_total_amount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_bill;
      TextView tvBill = ViewBindings.findChildViewById(rootView, id);
      if (tvBill == null) {
        break missingId;
      }

      // The cast of rootView assumes the layout root is a LinearLayout; any other root class
      // throws ClassCastException even after all children were found.
      return new ActivityShoppingCartBinding((LinearLayout) rootView, layoutTitle, ivBack, tvEdit,
          scrollView, layoutValidGoods, rvValidGoods, rvInvalidGoods, layoutEmpty, tvGoShopping,
          layoutBottom, cbSelectAll, tvTotalAmount, tvDiscount, tvBill);
    }
    // getResourceName turns the saved int into package:id/name text, and itself throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
