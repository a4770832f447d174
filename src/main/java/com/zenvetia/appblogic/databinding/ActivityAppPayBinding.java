/*
 * Binds the activity_app_pay layout. Bind looks up nine views by id in alphabetical order and
 * hands them to the private constructor; none of them is an included sub-binding. Inflate is the
 * usual entry point: it creates the tree first and then calls bind. The first lookup that returns
 * null stops binding with an exception naming that id.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenvetia.dailystudy.R;

import app.res2.LayoutIds;

/**
 * Binding for activity_app_pay.
 */
public final class ActivityAppPayBinding implements ViewBinding {
  /**
   * Assigned only in the constructor, from the view passed to bind, and returned unchanged by
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout countdownLayout;

  @NonNull
  public final TextView countdownText;

  @NonNull
  public final TextView orderNumberText;

  @NonNull
  public final TextView paidAmountText;

  @NonNull
  public final TextView payButton;

  /**
   * Only found and stored here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView payMethodList;

  /**
   * A library view, looked up and typed the same way as the platform widgets.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView totalAmountText;

  private ActivityAppPayBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentLayout,
      @NonNull LinearLayout countdownLayout, @NonNull TextView countdownText,
      @NonNull TextView orderNumberText, @NonNull TextView paidAmountText,
      @NonNull TextView payButton, @NonNull RecyclerView payMethodList,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView totalAmountText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.countdownLayout = countdownLayout;
    this.countdownText = countdownText;
    this.orderNumberText = orderNumberText;
    this.paidAmountText = paidAmountText;
    this.payButton = payButton;
    this.payMethodList = payMethodList;
    this.refreshLayout = refreshLayout;
    this.totalAmountText = totalAmountText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false keeps the inflater from attaching even when parent is given; parent still shapes
    // the root's layout parameters.
    View root = inflater.inflate(LayoutIds.activity_app_pay, parent, false);
    // With attachToParent true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppPayBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so a break leaves it pointing at the missing view.
    int id;
    // Every lookup either succeeds or breaks out of this block to the throw; the return inside is
    // reached only when all nine were found.
    missingId: {
      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.countdown_layout;
      LinearLayout countdownLayout = ViewBindings.findChildViewById(rootView, id);
      if (countdownLayout == null) {
        break missingId;
      }

      id = R.id.countdown_text;
      TextView countdownText = ViewBindings.findChildViewById(rootView, id);
      if (countdownText == null) {
        break missingId;
      }

      id = R.id.order_number_text;
      TextView orderNumberText = ViewBindings.findChildViewById(rootView, id);
      if (orderNumberText == null) {
        break missingId;
      }

      id = R.id.paid_amount_text;
      TextView paidAmountText = ViewBindings.findChildViewById(rootView, id);
      if (paidAmountText == null) {
        break missingId;
      }

      id = R.id.pay_button;
      TextView payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.pay_method_list;
      // If the view with this id is not a RecyclerView, the typed assignment throws
      // ClassCastException rather than breaking out.
      RecyclerView payMethodList = ViewBindings.findChildViewById(rootView, id);
      if (payMethodList == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.total_amount_text;
      TextView totalAmountText = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ActivityAppPayBinding((LinearLayout) rootView, contentLayout, countdownLayout,
          countdownText, orderNumberText, paidAmountText, payButton, payMethodList, refreshLayout,
          totalAmountText);
    }
    // Example: if every lookup up to pay_button succeeds and pay_method_list is missing, id still
    // holds pay_method_list, so the message names it and the later total_amount_text is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
