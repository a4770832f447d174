/*
 * Turns the layout R.layout.activity_public_course_detail into an object with typed references to
 * thirty-five views under its LinearLayout root. Among them are two View subclasses from other
 * packages, four RecyclerViews, a RadioGroup with three RadioButtons, and a NestedScrollView.
 * inflate passes the inflated tree to bind. bind looks up every child by an R.id constant in a
 * fixed order, which here is alphabetical by id, and throws at the first one it cannot find. Only
 * when all thirty-five lookups succeed does the private constructor store them, so no field of a
 * returned binding is null.
 */
package com.zenvetia.module.dailylogic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvetia.dailystudy.R;

/**
 * View binding for activity_public_course_detail: the views PublicCourseDetailActivity reads.
 */
public final class ActivityPublicCourseDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed by its fully qualified class, so the lookup must find that class or a subclass. Any
   * other view under R.id.banner throws ClassCastException on assignment.
   */
  @NonNull
  public final com.zenvetia.calligraphy.base.banner.BannerV banner;

  /**
   * btnBuy and btnPrimary are held as TextView, so a Button or any other TextView subclass under
   * these ids fits.
   */
  @NonNull
  public final TextView btnBuy;

  @NonNull
  public final TextView btnPrimary;

  @NonNull
  public final TextView buyVipDesc;

  @NonNull
  public final TextView introPlaceholder;

  /**
   * The five layout fields and the two ll fields are all LinearLayout. A different ViewGroup under
   * any of these ids fails the typed assignment.
   */
  @NonNull
  public final LinearLayout layoutComment;

  @NonNull
  public final LinearLayout layoutFree;

  @NonNull
  public final LinearLayout layoutIntroduce;

  @NonNull
  public final LinearLayout layoutPrice;

  @NonNull
  public final LinearLayout layoutRecommend;

  @NonNull
  public final LinearLayout llPics;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final com.zenvetia.dailystudy.quality.CourseStarBar ratingBar;

  @NonNull
  public final RadioButton rbComment;

  @NonNull
  public final RadioButton rbIntroduce;

  @NonNull
  public final RadioButton rbRecommend;

  @NonNull
  public final RecyclerView rvComments;

  @NonNull
  public final RecyclerView rvLabels;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final RecyclerView rvTags;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvBottomLabel;

  @NonNull
  public final TextView tvCommentMore;

  @NonNull
  public final TextView tvCredit;

  @NonNull
  public final TextView tvEvaluateCount;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  /**
   * This field is a LinearLayout, not a TextView; the lookup under R.id.tv_price_label accepts
   * only a LinearLayout or a subclass.
   */
  @NonNull
  public final LinearLayout tvPriceLabel;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvSignUp;

  @NonNull
  public final TextView tvSignUpFree;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvVipHint;

  /**
   * Private and fed only by bind, after all thirty-five children pass their null checks. The
   * parameter order follows the field order, so adding a view means matching edits to the fields,
   * the parameters, the assignments and the final call in bind.
   */
  private ActivityPublicCourseDetailBinding(@NonNull LinearLayout rootView, @NonNull com.zenvetia.calligraphy.base.banner.BannerV banner, @NonNull TextView btnBuy, @NonNull TextView btnPrimary, @NonNull TextView buyVipDesc, @NonNull TextView introPlaceholder, @NonNull LinearLayout layoutComment, @NonNull LinearLayout layoutFree, @NonNull LinearLayout layoutIntroduce, @NonNull LinearLayout layoutPrice, @NonNull LinearLayout layoutRecommend, @NonNull LinearLayout llPics, @NonNull LinearLayout llTop, @NonNull RadioGroup radioGroup, @NonNull com.zenvetia.dailystudy.quality.CourseStarBar ratingBar, @NonNull RadioButton rbComment, @NonNull RadioButton rbIntroduce, @NonNull RadioButton rbRecommend, @NonNull RecyclerView rvComments, @NonNull RecyclerView rvLabels, @NonNull RecyclerView rvRecommend, @NonNull RecyclerView rvTags, @NonNull NestedScrollView scrollView, @NonNull TextView tvBottomLabel, @NonNull TextView tvCommentMore, @NonNull TextView tvCredit, @NonNull TextView tvEvaluateCount, @NonNull TextView tvIndex, @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull LinearLayout tvPriceLabel, @NonNull TextView tvScore, @NonNull TextView tvSignUp, @NonNull TextView tvSignUpFree, @NonNull TextView tvTotal, @NonNull TextView tvVipHint) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnBuy = btnBuy;
    this.btnPrimary = btnPrimary;
    this.buyVipDesc = buyVipDesc;
    this.introPlaceholder = introPlaceholder;
    this.layoutComment = layoutComment;
    this.layoutFree = layoutFree;
    this.layoutIntroduce = layoutIntroduce;
    this.layoutPrice = layoutPrice;
    this.layoutRecommend = layoutRecommend;
    this.llPics = llPics;
    this.llTop = llTop;
    this.radioGroup = radioGroup;
    this.ratingBar = ratingBar;
    this.rbComment = rbComment;
    this.rbIntroduce = rbIntroduce;
    this.rbRecommend = rbRecommend;
    this.rvComments = rvComments;
    this.rvLabels = rvLabels;
    this.rvRecommend = rvRecommend;
    this.rvTags = rvTags;
    this.scrollView = scrollView;
    this.tvBottomLabel = tvBottomLabel;
    this.tvCommentMore = tvCommentMore;
    this.tvCredit = tvCredit;
    this.tvEvaluateCount = tvEvaluateCount;
    this.tvIndex = tvIndex;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvPriceLabel = tvPriceLabel;
    this.tvScore = tvScore;
    this.tvSignUp = tvSignUp;
    this.tvSignUpFree = tvSignUpFree;
    this.tvTotal = tvTotal;
    this.tvVipHint = tvVipHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublicCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment; the caller decides where getRoot() goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublicCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is named through R.layout here. parent only supplies layout params, and attaching
    // is left to addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_public_course_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublicCourseDetailBinding bind(@NonNull View rootView) {
    // id always holds the constant of the most recent lookup, so after a break it identifies
    // exactly the child that was missing.
    int id;
    missingId: {
      // A lookup returns null when no view with this id lies under rootView, and that sends
      // control straight to the throw after the block.
      id = R.id.banner;
      com.zenvetia.calligraphy.base.banner.BannerV banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btn_buy;
      TextView btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.btn_primary;
      TextView btnPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnPrimary == null) {
        break missingId;
      }

      id = R.id.buy_vip_desc;
      TextView buyVipDesc = ViewBindings.findChildViewById(rootView, id);
      if (buyVipDesc == null) {
        break missingId;
      }

      id = R.id.intro_placeholder;
      TextView introPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (introPlaceholder == null) {
        break missingId;
      }

      id = R.id.layout_comment;
      LinearLayout layoutComment = ViewBindings.findChildViewById(rootView, id);
      if (layoutComment == null) {
        break missingId;
      }

      id = R.id.layout_free;
      LinearLayout layoutFree = ViewBindings.findChildViewById(rootView, id);
      if (layoutFree == null) {
        break missingId;
      }

      id = R.id.layout_introduce;
      LinearLayout layoutIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (layoutIntroduce == null) {
        break missingId;
      }

      id = R.id.layout_price;
      LinearLayout layoutPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrice == null) {
        break missingId;
      }

      id = R.id.layout_recommend;
      LinearLayout layoutRecommend = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecommend == null) {
        break missingId;
      }

      id = R.id.ll_pics;
      LinearLayout llPics = ViewBindings.findChildViewById(rootView, id);
      if (llPics == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      // The RadioGroup and its three RadioButtons are bound separately. Nothing here ties the
      // buttons to the group; each only has to exist somewhere under the root.
      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      // Typed by its fully qualified class. A view of another class under R.id.rating_bar throws
      // ClassCastException rather than breaking to the missing-id message.
      id = R.id.rating_bar;
      com.zenvetia.dailystudy.quality.CourseStarBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rb_comment;
      RadioButton rbComment = ViewBindings.findChildViewById(rootView, id);
      if (rbComment == null) {
        break missingId;
      }

      id = R.id.rb_introduce;
      RadioButton rbIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (rbIntroduce == null) {
        break missingId;
      }

      id = R.id.rb_recommend;
      RadioButton rbRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rbRecommend == null) {
        break missingId;
      }

      // The four RecyclerView lookups only confirm that the views exist; no adapter or layout
      // manager is set here.
      id = R.id.rv_comments;
      RecyclerView rvComments = ViewBindings.findChildViewById(rootView, id);
      if (rvComments == null) {
        break missingId;
      }

      id = R.id.rv_labels;
      RecyclerView rvLabels = ViewBindings.findChildViewById(rootView, id);
      if (rvLabels == null) {
        break missingId;
      }

      id = R.id.rv_recommend;
      RecyclerView rvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommend == null) {
        break missingId;
      }

      id = R.id.rv_tags;
      RecyclerView rvTags = ViewBindings.findChildViewById(rootView, id);
      if (rvTags == null) {
        break missingId;
      }

      // The NestedScrollView is found like any other child. Views inside it are still under
      // rootView, so the same search reaches them.
      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_bottom_label;
      TextView tvBottomLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomLabel == null) {
        break missingId;
      }

      id = R.id.tv_comment_more;
      TextView tvCommentMore = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentMore == null) {
        break missingId;
      }

      id = R.id.tv_credit;
      TextView tvCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvCredit == null) {
        break missingId;
      }

      id = R.id.tv_evaluate_count;
      TextView tvEvaluateCount = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluateCount == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // tv_price is a TextView and tv_price_label, checked next, is a LinearLayout. Swapping the
      // two view types in the layout would make these assignments throw.
      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_label;
      LinearLayout tvPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceLabel == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      // tv_sign_up and tv_sign_up_free are separate ids checked separately; one being present does
      // not satisfy the other.
      id = R.id.tv_sign_up;
      TextView tvSignUp = ViewBindings.findChildViewById(rootView, id);
      if (tvSignUp == null) {
        break missingId;
      }

      id = R.id.tv_sign_up_free;
      TextView tvSignUpFree = ViewBindings.findChildViewById(rootView, id);
      if (tvSignUpFree == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // This is the last lookup; passing it means all thirty-five children were found.
      id = R.id.tv_vip_hint;
      TextView tvVipHint = ViewBindings.findChildViewById(rootView, id);
      if (tvVipHint == null) {
        break missingId;
      }

      // The root cast is the final check: a root that is not a LinearLayout throws
      // ClassCastException even after every child lookup succeeded.
      return new ActivityPublicCourseDetailBinding((LinearLayout) rootView, banner, btnBuy, btnPrimary, buyVipDesc, introPlaceholder, layoutComment, layoutFree, layoutIntroduce, layoutPrice, layoutRecommend, llPics, llTop, radioGroup, ratingBar, rbComment, rbIntroduce, rbRecommend, rvComments, rvLabels, rvRecommend, rvTags, scrollView, tvBottomLabel, tvCommentMore, tvCredit, tvEvaluateCount, tvIndex, tvName, tvPrice, tvPriceLabel, tvScore, tvSignUp, tvSignUpFree, tvTotal, tvVipHint);
    }
    // Worked case: if every id through rv_tags is found but scroll_view is absent, id equals
    // R.id.scroll_view and the thirteen later lookups never run. getResourceName then turns the
    // int into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
