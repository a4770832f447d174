/*
 * Wraps the activity_integral_lottery layout so callers reach its eight child views through typed
 * final fields instead of repeated lookups. The inflate overloads build the view tree and pass its
 * root to bind. bind finds each child by id in a fixed order and then calls the private
 * constructor with every view it found. If any child is absent, bind throws a NullPointerException
 * naming that id, so a binding object exists only when all eight children were found under a
 * LinearLayout root.
 */
package com.zenvetia.appblogic.databinding;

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
import com.zenvetia.dailystudy.usercenter.ui.integral.SlotMachineView;

import app.res2.LayoutIds;

/**
 * Binding for activity_integral_lottery.
 */
public final class ActivityIntegralLotteryBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot and kept private so callers reach it only
   * through that accessor.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnDraw;

  @NonNull
  public final TextView btnMyPrize;

  @NonNull
  public final ImageView ivLight;

  @NonNull
  public final ImageView ivMask;

  @NonNull
  public final SlotMachineView slotMachineView;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTotalTimes;

  @NonNull
  public final TextView tvVipTimes;

  /**
   * Only bind calls this, and only after every lookup succeeded, so none of these arguments is
   * null here.
   */
  private ActivityIntegralLotteryBinding(@NonNull LinearLayout rootView, @NonNull TextView btnDraw,
      @NonNull TextView btnMyPrize, @NonNull ImageView ivLight, @NonNull ImageView ivMask,
      @NonNull SlotMachineView slotMachineView, @NonNull TextView tvTip,
      @NonNull TextView tvTotalTimes, @NonNull TextView tvVipTimes) {
    this.rootView = rootView;
    this.btnDraw = btnDraw;
    this.btnMyPrize = btnMyPrize;
    this.ivLight = ivLight;
    this.ivMask = ivMask;
    this.slotMachineView = slotMachineView;
    this.tvTip = tvTip;
    this.tvTotalTimes = tvTotalTimes;
    this.tvVipTimes = tvVipTimes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static ActivityIntegralLotteryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntegralLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the inflater uses parent only to build layout params
    // and the addView below does the attaching. If attachToParent is true while parent is null,
    // that addView call throws a NullPointerException.
    View root = inflater.inflate(LayoutIds.activity_integral_lottery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntegralLotteryBinding bind(@NonNull View rootView) {
    // When a lookup fails, the break leaves id set to that lookup's id, so the message below names
    // the first missing view in lookup order.
    int id;
    missingId: {
      id = R.id.btn_draw;
      TextView btnDraw = ViewBindings.findChildViewById(rootView, id);
      if (btnDraw == null) {
        break missingId;
      }

      id = R.id.btn_my_prize;
      TextView btnMyPrize = ViewBindings.findChildViewById(rootView, id);
      if (btnMyPrize == null) {
        break missingId;
      }

      id = R.id.iv_light;
      ImageView ivLight = ViewBindings.findChildViewById(rootView, id);
      if (ivLight == null) {
        break missingId;
      }

      id = R.id.iv_mask;
      ImageView ivMask = ViewBindings.findChildViewById(rootView, id);
      if (ivMask == null) {
        break missingId;
      }

      id = R.id.slot_machine_view;
      SlotMachineView slotMachineView = ViewBindings.findChildViewById(rootView, id);
      if (slotMachineView == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_total_times;
      TextView tvTotalTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTimes == null) {
        break missingId;
      }

      id = R.id.tv_vip_times;
      TextView tvVipTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTimes == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even when every
      // child was found.
      return new ActivityIntegralLotteryBinding((LinearLayout) rootView, btnDraw, btnMyPrize,
          ivLight, ivMask, slotMachineView, tvTip, tvTotalTimes, tvVipTimes);
    }
    // Reached only through a break. For example, if btn_draw is found but btn_my_prize is not, id
    // still equals R.id.btn_my_prize, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
