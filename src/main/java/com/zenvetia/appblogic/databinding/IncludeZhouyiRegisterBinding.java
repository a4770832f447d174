/*
 * Holds direct references to the views of the include_zhouyi_register layout: a LinearLayout root
 * with a nested today-info LinearLayout and seven TextViews for day, month and the lucky and
 * position fields. Callers either inflate the layout through one of the inflate overloads or pass
 * an already inflated view to bind. Both paths end in bind, which finds every child by id and only
 * then calls the private constructor. If any child is absent, bind throws instead of returning a
 * partly filled binding, so every public field of a returned instance is set.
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
import app.res2.ViewIds;

/**
 * Binding for include_zhouyi_register.
 */
public final class IncludeZhouyiRegisterBinding implements ViewBinding {
  /**
   * The inflated layout root, returned by getRoot; bind casts the passed view to LinearLayout
   * before storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutTodayInfo;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvFortunePosition;

  @NonNull
  public final TextView tvLuckyColor;

  @NonNull
  public final TextView tvLuckyFood;

  @NonNull
  public final TextView tvLuckyNumber;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvRomanticPosition;

  /**
   * Only reachable through bind, so the arguments are views that bind has already found and
   * checked for null.
   */
  private IncludeZhouyiRegisterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutTodayInfo, @NonNull TextView tvDay,
      @NonNull TextView tvFortunePosition, @NonNull TextView tvLuckyColor,
      @NonNull TextView tvLuckyFood, @NonNull TextView tvLuckyNumber, @NonNull TextView tvMonth,
      @NonNull TextView tvRomanticPosition) {
    this.rootView = rootView;
    this.layoutTodayInfo = layoutTodayInfo;
    this.tvDay = tvDay;
    this.tvFortunePosition = tvFortunePosition;
    this.tvLuckyColor = tvLuckyColor;
    this.tvLuckyFood = tvLuckyFood;
    this.tvLuckyNumber = tvLuckyNumber;
    this.tvMonth = tvMonth;
    this.tvRomanticPosition = tvRomanticPosition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeZhouyiRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root receives no layout params from a parent, and it is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeZhouyiRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attachment
    // is always false here and is done by hand below, so bind receives the layout root itself
    // rather than the parent.
    View root = inflater.inflate(LayoutIds.include_zhouyi_register, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeZhouyiRegisterBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id holding the first
    // view that was not found. For example, with tv_day absent the lookups stop there and the
    // message names tv_day, even if later views are absent too.
    missingId: {
      id = R.id.layout_today_info;
      LinearLayout layoutTodayInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutTodayInfo == null) {
        break missingId;
      }

      // This id comes from ViewIds while most others here use R.id; both are plain int ids passed
      // to the same lookup.
      id = ViewIds.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_fortune_position;
      TextView tvFortunePosition = ViewBindings.findChildViewById(rootView, id);
      if (tvFortunePosition == null) {
        break missingId;
      }

      id = R.id.tv_lucky_color;
      TextView tvLuckyColor = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckyColor == null) {
        break missingId;
      }

      id = R.id.tv_lucky_food;
      TextView tvLuckyFood = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckyFood == null) {
        break missingId;
      }

      id = R.id.tv_lucky_number;
      TextView tvLuckyNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckyNumber == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_romantic_position;
      TextView tvRomanticPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvRomanticPosition == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast requires the layout root to be a
      // LinearLayout, otherwise a ClassCastException is thrown here.
      return new IncludeZhouyiRegisterBinding((LinearLayout) rootView, layoutTodayInfo, tvDay,
          tvFortunePosition, tvLuckyColor, tvLuckyFood, tvLuckyNumber, tvMonth, tvRomanticPosition);
    }
    // Runs only after a break out of the labelled block and turns the failing int id into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
