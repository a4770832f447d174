/*
 * Binds the activity_mind_evaluation_detail layout, whose FrameLayout root holds twenty-one
 * required children. Two of them are included sub-layouts, and each of those is wrapped in its own
 * IncludeEvaluationTabBinding. inflate builds the tree and bind walks the children in field order.
 * The plain views are found by id, and each included root is passed on to
 * IncludeEvaluationTabBinding.bind before the next lookup. The first absent view stops bind with a
 * NullPointerException that names it, so a finished binding carries every child and both nested
 * bindings.
 */
package com.zenvetia.appblogic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.dailystudy.R;

import app.res2.LayoutIds;
import app.res2.ViewIds;

/**
 * Binding for activity_mind_evaluation_detail.
 */
public final class ActivityMindEvaluationDetailBinding implements ViewBinding {
  /**
   * FrameLayout root, returned by getRoot. Its type must match the cast at the end of bind.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Nested binding for the include with id float_tab. It is a separate instance from tab even
   * though both use IncludeEvaluationTabBinding.
   */
  @NonNull
  public final IncludeEvaluationTabBinding floatTab;

  @NonNull
  public final SimpleDraweeView ivCover;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout layoutRecommend;

  @NonNull
  public final LinearLayout layoutSingleBuy;

  @NonNull
  public final LinearLayout layoutVip;

  @NonNull
  public final RecyclerView rvIntroduce;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Second nested binding of the same type, built from the view with id tab. Fields reached
   * through it refer to views inside that include only.
   */
  @NonNull
  public final IncludeEvaluationTabBinding tab;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvBriefIntroduce;

  @NonNull
  public final TextView tvCrossPrice;

  @NonNull
  public final TextView tvEvaluationNum;

  @NonNull
  public final TextView tvExamSum;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSingleLabel;

  @NonNull
  public final TextView tvSinglePrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViewResult;

  /**
   * Called only from bind with every view found and both nested bindings built. The argument order
   * follows the field order, so a new view added to the layout must go into the same position in
   * the fields, the parameters and the call in bind.
   */
  private ActivityMindEvaluationDetailBinding(@NonNull FrameLayout rootView,
      @NonNull IncludeEvaluationTabBinding floatTab, @NonNull SimpleDraweeView ivCover,
      @NonNull ImageView ivShare, @NonNull LinearLayout layoutRecommend,
      @NonNull LinearLayout layoutSingleBuy, @NonNull LinearLayout layoutVip,
      @NonNull RecyclerView rvIntroduce, @NonNull RecyclerView rvRecommend,
      @NonNull NestedScrollView scrollView, @NonNull IncludeEvaluationTabBinding tab,
      @NonNull TextView tvAction, @NonNull TextView tvBriefIntroduce,
      @NonNull TextView tvCrossPrice, @NonNull TextView tvEvaluationNum,
      @NonNull TextView tvExamSum, @NonNull TextView tvMore, @NonNull TextView tvPrice,
      @NonNull TextView tvSingleLabel, @NonNull TextView tvSinglePrice, @NonNull TextView tvTitle,
      @NonNull TextView tvViewResult) {
    this.rootView = rootView;
    this.floatTab = floatTab;
    this.ivCover = ivCover;
    this.ivShare = ivShare;
    this.layoutRecommend = layoutRecommend;
    this.layoutSingleBuy = layoutSingleBuy;
    this.layoutVip = layoutVip;
    this.rvIntroduce = rvIntroduce;
    this.rvRecommend = rvRecommend;
    this.scrollView = scrollView;
    this.tab = tab;
    this.tvAction = tvAction;
    this.tvBriefIntroduce = tvBriefIntroduce;
    this.tvCrossPrice = tvCrossPrice;
    this.tvEvaluationNum = tvEvaluationNum;
    this.tvExamSum = tvExamSum;
    this.tvMore = tvMore;
    this.tvPrice = tvPrice;
    this.tvSingleLabel = tvSingleLabel;
    this.tvSinglePrice = tvSinglePrice;
    this.tvTitle = tvTitle;
    this.tvViewResult = tvViewResult;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMindEvaluationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMindEvaluationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach, and attaching relies on addView, which throws a
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(LayoutIds.activity_mind_evaluation_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMindEvaluationDetailBinding bind(@NonNull View rootView) {
    // After any break, id holds the id of the failed lookup, which is the one used in the
    // exception message.
    int id;
    missingId: {
      id = R.id.float_tab;
      // Looked up as plain View because this is the root of an include, and its typed children
      // come from the nested binding built next.
      View floatTab = ViewBindings.findChildViewById(rootView, id);
      if (floatTab == null) {
        break missingId;
      }
      // Runs as soon as float_tab is found, before the later lookups. If
      // IncludeEvaluationTabBinding.bind throws, that exception leaves this method directly
      // instead of going through the missing-id path below.
      IncludeEvaluationTabBinding binding_floatTab = IncludeEvaluationTabBinding.bind(floatTab);

      id = R.id.iv_cover;
      SimpleDraweeView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.layout_recommend;
      LinearLayout layoutRecommend = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecommend == null) {
        break missingId;
      }

      id = R.id.layout_single_buy;
      LinearLayout layoutSingleBuy = ViewBindings.findChildViewById(rootView, id);
      if (layoutSingleBuy == null) {
        break missingId;
      }

      id = R.id.layout_vip;
      LinearLayout layoutVip = ViewBindings.findChildViewById(rootView, id);
      if (layoutVip == null) {
        break missingId;
      }

      id = R.id.rv_introduce;
      RecyclerView rvIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (rvIntroduce == null) {
        break missingId;
      }

      id = R.id.rv_recommend;
      RecyclerView rvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommend == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tab;
      View tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }
      // Same handling as float_tab. The nested binding is built from the tab include's root, so
      // any failure inside it propagates from here.
      IncludeEvaluationTabBinding binding_tab = IncludeEvaluationTabBinding.bind(tab);

      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_brief_introduce;
      TextView tvBriefIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvBriefIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_cross_price;
      TextView tvCrossPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCrossPrice == null) {
        break missingId;
      }

      id = R.id.tv_evaluation_num;
      TextView tvEvaluationNum = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluationNum == null) {
        break missingId;
      }

      id = R.id.tv_exam_sum;
      TextView tvExamSum = ViewBindings.findChildViewById(rootView, id);
      if (tvExamSum == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // This is the only id in this method read from ViewIds rather than R.id, and it takes part
      // in the same null check and error reporting.
      id = ViewIds.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_single_label;
      TextView tvSingleLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleLabel == null) {
        break missingId;
      }

      id = R.id.tv_single_price;
      TextView tvSinglePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSinglePrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_view_result;
      TextView tvViewResult = ViewBindings.findChildViewById(rootView, id);
      if (tvViewResult == null) {
        break missingId;
      }

      // Both nested bindings are passed in place of their raw include roots, so callers see
      // IncludeEvaluationTabBinding objects for float_tab and tab. The cast throws
      // ClassCastException if the root is not a FrameLayout.
      return new ActivityMindEvaluationDetailBinding((FrameLayout) rootView, binding_floatTab,
          ivCover, ivShare, layoutRecommend, layoutSingleBuy, layoutVip, rvIntroduce, rvRecommend,
          scrollView, binding_tab, tvAction, tvBriefIntroduce, tvCrossPrice, tvEvaluationNum,
          tvExamSum, tvMore, tvPrice, tvSingleLabel, tvSinglePrice, tvTitle, tvViewResult);
    }
    // For example, if float_tab and iv_cover are found but iv_share is not, id is R.id.iv_share
    // and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
