/*
 * Turns the daily luck result layout into one object with a typed, non-null reference to each view
 * it names. Both inflate overloads inflate the layout and hand its root to bind. bind looks up
 * each id under that root in a fixed order and passes the results to the private constructor. If
 * any id is absent, bind stops at the first one and throws, so it never returns a partly filled
 * binding. The object holds only final references; it keeps no other state and needs no call order
 * once built.
 */
package com.zenvetia.appblogic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvetia.module.core.databinding.ToolbarBinding;

import app.res2.LayoutIds;
import app.res2.ViewIds;

public final class ActivityDailyLuckResultBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the passed root to ConstraintLayout,
   * so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivEdit;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final View line;

  @NonNull
  public final FrameLayout share;

  /**
   * This field holds a nested binding, not a view. bind finds the view with id toolbar and stores
   * the result of ToolbarBinding.bind on it, so the toolbar's own child views are reached through
   * this object.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView tvColor;

  @NonNull
  public final AppCompatTextView tvColorContent;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvDay;

  @NonNull
  public final AppCompatTextView tvFlower;

  @NonNull
  public final AppCompatTextView tvFlowerContent;

  @NonNull
  public final AppCompatTextView tvFood;

  @NonNull
  public final AppCompatTextView tvFoodContent;

  @NonNull
  public final AppCompatTextView tvGanShen;

  @NonNull
  public final AppCompatTextView tvLunar;

  @NonNull
  public final AppCompatTextView tvLunarDate;

  @NonNull
  public final AppCompatTextView tvMoney;

  @NonNull
  public final AppCompatTextView tvMoneyContent;

  @NonNull
  public final AppCompatTextView tvNumber;

  @NonNull
  public final AppCompatTextView tvNumberContent;

  @NonNull
  public final AppCompatTextView tvSex;

  @NonNull
  public final AppCompatTextView tvSolar;

  @NonNull
  public final AppCompatTextView tvZhiShen;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor itself only stores the references.
   */
  private ActivityDailyLuckResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivEdit, @NonNull LinearLayout layoutBottom,
      @NonNull ConstraintLayout layoutTop, @NonNull View line, @NonNull FrameLayout share,
      @NonNull ToolbarBinding toolbar, @NonNull AppCompatTextView tvColor,
      @NonNull AppCompatTextView tvColorContent, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvDay, @NonNull AppCompatTextView tvFlower,
      @NonNull AppCompatTextView tvFlowerContent, @NonNull AppCompatTextView tvFood,
      @NonNull AppCompatTextView tvFoodContent, @NonNull AppCompatTextView tvGanShen,
      @NonNull AppCompatTextView tvLunar, @NonNull AppCompatTextView tvLunarDate,
      @NonNull AppCompatTextView tvMoney, @NonNull AppCompatTextView tvMoneyContent,
      @NonNull AppCompatTextView tvNumber, @NonNull AppCompatTextView tvNumberContent,
      @NonNull AppCompatTextView tvSex, @NonNull AppCompatTextView tvSolar,
      @NonNull AppCompatTextView tvZhiShen) {
    this.rootView = rootView;
    this.ivEdit = ivEdit;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.line = line;
    this.share = share;
    this.toolbar = toolbar;
    this.tvColor = tvColor;
    this.tvColorContent = tvColorContent;
    this.tvDate = tvDate;
    this.tvDay = tvDay;
    this.tvFlower = tvFlower;
    this.tvFlowerContent = tvFlowerContent;
    this.tvFood = tvFood;
    this.tvFoodContent = tvFoodContent;
    this.tvGanShen = tvGanShen;
    this.tvLunar = tvLunar;
    this.tvLunarDate = tvLunarDate;
    this.tvMoney = tvMoney;
    this.tvMoneyContent = tvMoneyContent;
    this.tvNumber = tvNumber;
    this.tvNumberContent = tvNumberContent;
    this.tvSex = tvSex;
    this.tvSolar = tvSolar;
    this.tvZhiShen = tvZhiShen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDailyLuckResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root gets no layout
    // params from a parent and the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDailyLuckResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, so a given parent only supplies layout params.
    // The root returned is the inflated layout's own root rather than the parent, and attaching is
    // done separately below.
    View root = inflater.inflate(LayoutIds.activity_daily_luck_result, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so that case needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDailyLuckResultBinding bind(@NonNull View rootView) {
    // id holds the last looked-up id so a missing view can be named in the exception.
    int id;
    // Labeled block: each failed lookup breaks out to the throw below with id still set to the
    // view that was not found. Only reaching the return inside the block avoids the exception.
    missingId: {
      id = ViewIds.iv_edit;
      // findChildViewById's result type is inferred from this assignment. A view that has this id
      // but another class therefore fails here with a ClassCastException, not with the missing-id
      // exception.
      AppCompatImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = ViewIds.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = ViewIds.layout_top;
      ConstraintLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = ViewIds.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = ViewIds.share;
      FrameLayout share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      // Looked up as a plain View and only checked for presence. The typed wrapping happens in the
      // ToolbarBinding.bind call right after the check.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = ViewIds.tv_color;
      AppCompatTextView tvColor = ViewBindings.findChildViewById(rootView, id);
      if (tvColor == null) {
        break missingId;
      }

      id = ViewIds.tv_color_content;
      AppCompatTextView tvColorContent = ViewBindings.findChildViewById(rootView, id);
      if (tvColorContent == null) {
        break missingId;
      }

      id = ViewIds.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = ViewIds.tv_day;
      AppCompatTextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = ViewIds.tv_flower;
      AppCompatTextView tvFlower = ViewBindings.findChildViewById(rootView, id);
      if (tvFlower == null) {
        break missingId;
      }

      id = ViewIds.tv_flower_content;
      AppCompatTextView tvFlowerContent = ViewBindings.findChildViewById(rootView, id);
      if (tvFlowerContent == null) {
        break missingId;
      }

      id = ViewIds.tv_food;
      AppCompatTextView tvFood = ViewBindings.findChildViewById(rootView, id);
      if (tvFood == null) {
        break missingId;
      }

      id = ViewIds.tv_food_content;
      AppCompatTextView tvFoodContent = ViewBindings.findChildViewById(rootView, id);
      if (tvFoodContent == null) {
        break missingId;
      }

      id = ViewIds.tv_gan_shen;
      AppCompatTextView tvGanShen = ViewBindings.findChildViewById(rootView, id);
      if (tvGanShen == null) {
        break missingId;
      }

      id = ViewIds.tv_lunar;
      AppCompatTextView tvLunar = ViewBindings.findChildViewById(rootView, id);
      if (tvLunar == null) {
        break missingId;
      }

      id = ViewIds.tv_lunar_date;
      AppCompatTextView tvLunarDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLunarDate == null) {
        break missingId;
      }

      id = ViewIds.tv_money;
      AppCompatTextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = ViewIds.tv_money_content;
      AppCompatTextView tvMoneyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyContent == null) {
        break missingId;
      }

      id = ViewIds.tv_number;
      AppCompatTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = ViewIds.tv_number_content;
      AppCompatTextView tvNumberContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberContent == null) {
        break missingId;
      }

      id = ViewIds.tv_sex;
      AppCompatTextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = ViewIds.tv_solar;
      AppCompatTextView tvSolar = ViewBindings.findChildViewById(rootView, id);
      if (tvSolar == null) {
        break missingId;
      }

      id = ViewIds.tv_zhi_shen;
      AppCompatTextView tvZhiShen = ViewBindings.findChildViewById(rootView, id);
      if (tvZhiShen == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast throws ClassCastException if rootView is
      // not a ConstraintLayout.
      return new ActivityDailyLuckResultBinding((ConstraintLayout) rootView, ivEdit, layoutBottom,
          layoutTop, line, share, binding_toolbar, tvColor, tvColorContent, tvDate, tvDay, tvFlower,
          tvFlowerContent, tvFood, tvFoodContent, tvGanShen, tvLunar, tvLunarDate, tvMoney,
          tvMoneyContent, tvNumber, tvNumberContent, tvSex, tvSolar, tvZhiShen);
    }
    // Example: if tv_color and tv_date are both absent, the lookups stop at tv_color first, so
    // only that id is named. getResourceName gives the full package:type/entry form of the name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
