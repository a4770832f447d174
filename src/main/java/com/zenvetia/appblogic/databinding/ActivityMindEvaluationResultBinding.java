/*
 * Binds the activity_mind_evaluation_result layout under a LinearLayout root: an ad view, a web
 * view for the result, a recommendation list, and several buttons, labels and layout sections.
 * inflate builds the tree and bind resolves the eleven children in field order. Each lookup checks
 * for null, and the first missing child ends bind with a NullPointerException that carries its
 * resource name. The private constructor runs only after every lookup succeeded.
 */
package com.zenvetia.appblogic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvetia.calligraphy.ui.bbs.advertise.ADView;
import com.zenvetia.dailystudy.R;

import app.res2.LayoutIds;

/**
 * Binding for activity_mind_evaluation_result.
 */
public final class ActivityMindEvaluationResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Custom ADView found by id like the other children. It must be present, because a null result
   * stops bind at the first lookup.
   */
  @NonNull
  public final ADView adView;

  @NonNull
  public final TextView allEvaluationButton;

  @NonNull
  public final LinearLayout buyVipLayout;

  @NonNull
  public final LinearLayout payRetestLayout;

  @NonNull
  public final TextView payRetestPrice;

  @NonNull
  public final TextView payRetestText;

  @NonNull
  public final LinearLayout recommendLayout;

  @NonNull
  public final RecyclerView recommendList;

  /**
   * A WebView bound directly from the layout. The binding only holds the reference and does not
   * configure or load it.
   */
  @NonNull
  public final WebView resultWebView;

  @NonNull
  public final TextView retestButton;

  @NonNull
  public final ImageView shareButton;

  /**
   * Every parameter comes from a lookup in bind that has already passed its null check. The root
   * is passed in separately and is cast there to LinearLayout.
   */
  private ActivityMindEvaluationResultBinding(@NonNull LinearLayout rootView,
      @NonNull ADView adView, @NonNull TextView allEvaluationButton,
      @NonNull LinearLayout buyVipLayout, @NonNull LinearLayout payRetestLayout,
      @NonNull TextView payRetestPrice, @NonNull TextView payRetestText,
      @NonNull LinearLayout recommendLayout, @NonNull RecyclerView recommendList,
      @NonNull WebView resultWebView, @NonNull TextView retestButton,
      @NonNull ImageView shareButton) {
    this.rootView = rootView;
    this.adView = adView;
    this.allEvaluationButton = allEvaluationButton;
    this.buyVipLayout = buyVipLayout;
    this.payRetestLayout = payRetestLayout;
    this.payRetestPrice = payRetestPrice;
    this.payRetestText = payRetestText;
    this.recommendLayout = recommendLayout;
    this.recommendList = recommendList;
    this.resultWebView = resultWebView;
    this.retestButton = retestButton;
    this.shareButton = shareButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMindEvaluationResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMindEvaluationResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params during inflation. Attaching happens only
    // through the addView below, which needs a non-null parent.
    View root = inflater.inflate(LayoutIds.activity_mind_evaluation_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMindEvaluationResultBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to the same error code below, with id still
    // holding the id that failed.
    missingId: {
      id = R.id.ad_view;
      ADView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.all_evaluation_button;
      TextView allEvaluationButton = ViewBindings.findChildViewById(rootView, id);
      if (allEvaluationButton == null) {
        break missingId;
      }

      id = R.id.buy_vip_layout;
      LinearLayout buyVipLayout = ViewBindings.findChildViewById(rootView, id);
      if (buyVipLayout == null) {
        break missingId;
      }

      id = R.id.pay_retest_layout;
      LinearLayout payRetestLayout = ViewBindings.findChildViewById(rootView, id);
      if (payRetestLayout == null) {
        break missingId;
      }

      id = R.id.pay_retest_price;
      TextView payRetestPrice = ViewBindings.findChildViewById(rootView, id);
      if (payRetestPrice == null) {
        break missingId;
      }

      id = R.id.pay_retest_text;
      TextView payRetestText = ViewBindings.findChildViewById(rootView, id);
      if (payRetestText == null) {
        break missingId;
      }

      id = R.id.recommend_layout;
      LinearLayout recommendLayout = ViewBindings.findChildViewById(rootView, id);
      if (recommendLayout == null) {
        break missingId;
      }

      id = R.id.recommend_list;
      RecyclerView recommendList = ViewBindings.findChildViewById(rootView, id);
      if (recommendList == null) {
        break missingId;
      }

      // The result WebView is looked up after the list and before the two buttons. If it is
      // absent, the retest and share lookups never run and this id is the one reported.
      id = R.id.result_web_view;
      WebView resultWebView = ViewBindings.findChildViewById(rootView, id);
      if (resultWebView == null) {
        break missingId;
      }

      id = R.id.retest_button;
      TextView retestButton = ViewBindings.findChildViewById(rootView, id);
      if (retestButton == null) {
        break missingId;
      }

      id = R.id.share_button;
      ImageView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      // Reached only when all eleven views are non-null. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityMindEvaluationResultBinding((LinearLayout) rootView, adView,
          allEvaluationButton, buyVipLayout, payRetestLayout, payRetestPrice, payRetestText,
          recommendLayout, recommendList, resultWebView, retestButton, shareButton);
    }
    // For example, if ad_view is missing, the very first break leaves id at R.id.ad_view, and that
    // resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
