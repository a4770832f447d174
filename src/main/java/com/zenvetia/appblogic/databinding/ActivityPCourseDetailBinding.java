/*
 * Binds the views of the course detail layout to typed, final fields so callers can reach them
 * without doing their own lookups. A caller either inflates the layout through inflate or
 * inflateAndAttach, which both end in bind, or passes an already inflated root straight to bind.
 * bind looks up twenty child views in a fixed order. It either builds the object with all of them
 * or throws for the first one it cannot find, so a returned binding never holds a null field. The
 * object keeps no other state, and its fields are set once in the private constructor.
 */
package com.zenvetia.appblogic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zenvetia.calligraphy.base.banner.BannerVWithIndicator;
import com.zenvetia.calligraphy.customtab.MagicIndicator;

import app.res2.LayoutIds;
import app.res2.ViewIds;

/**
 * Each public field is non-null and final and points at one view found under the root; the root
 * itself is private and is handed out only through getRoot.
 */
public final class ActivityPCourseDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final BannerVWithIndicator banner;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView buyNow;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final MagicIndicator labelTab;

  @NonNull
  public final ViewPager labelVp;

  @NonNull
  public final TextView moneyLabel;

  @NonNull
  public final TextView signupCount;

  @NonNull
  public final ImageView toLearn;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvBannerCount;

  @NonNull
  public final TextView tvBannerIndex;

  @NonNull
  public final AppCompatTextView tvLinkTeacher;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceDel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view1;

  /**
   * Private so that instances only come from bind, which has already checked every argument for
   * null; the constructor only stores the references.
   */
  private ActivityPCourseDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull BannerVWithIndicator banner,
      @NonNull Barrier barrier, @NonNull ImageView buyNow,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull ImageView ivBack,
      @NonNull MagicIndicator labelTab, @NonNull ViewPager labelVp, @NonNull TextView moneyLabel,
      @NonNull TextView signupCount, @NonNull ImageView toLearn,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull TextView tvBannerCount,
      @NonNull TextView tvBannerIndex, @NonNull AppCompatTextView tvLinkTeacher,
      @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvPriceDel,
      @NonNull TextView tvTitle, @NonNull View view1) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.banner = banner;
    this.barrier = barrier;
    this.buyNow = buyNow;
    this.coordinatorLayout = coordinatorLayout;
    this.ivBack = ivBack;
    this.labelTab = labelTab;
    this.labelVp = labelVp;
    this.moneyLabel = moneyLabel;
    this.signupCount = signupCount;
    this.toLearn = toLearn;
    this.toolbarLayout = toolbarLayout;
    this.tvBannerCount = tvBannerCount;
    this.tvBannerIndex = tvBannerIndex;
    this.tvLinkTeacher = tvLinkTeacher;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvPriceDel = tvPriceDel;
    this.tvTitle = tvTitle;
    this.view1 = view1;
  }

  /**
   * Returns the view the binding was built on, which is the top of the inflated layout when the
   * binding was created through inflate or inflateAndAttach.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflateAndAttach with no parent and no attaching, so the root gets no layout params
   * from a parent and the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static ActivityPCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateAndAttach(inflater, null, false);
  }

  @NonNull
  public static ActivityPCourseDetailBinding inflateAndAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and a non-null parent is used only to give the root
    // matching layout params. Attaching is done by hand below so that bind always receives the
    // layout's own root and never the parent.
    View root = inflater.inflate(LayoutIds.activity_p_course_detail, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true and then calls addView on parent, so a caller asking
      // to attach must pass a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the lookups in field order, and each one assigns id first, so when a lookup returns null
   * the labeled block is left with id naming that view. For example, if banner is absent, app_bar
   * has already been found, id holds the banner id, and every lookup after it is skipped.
   */
  @NonNull
  public static ActivityPCourseDetailBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the exception.
    int id;
    // Breaking out of this block is the only way to reach the throw below; when every view is
    // found, the method returns from inside the block.
    missingId: {
      id = ViewIds.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = ViewIds.banner;
      BannerVWithIndicator banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = ViewIds.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = ViewIds.buy_now;
      ImageView buyNow = ViewBindings.findChildViewById(rootView, id);
      if (buyNow == null) {
        break missingId;
      }

      id = ViewIds.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = ViewIds.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = ViewIds.label_tab;
      MagicIndicator labelTab = ViewBindings.findChildViewById(rootView, id);
      if (labelTab == null) {
        break missingId;
      }

      id = ViewIds.label_vp;
      ViewPager labelVp = ViewBindings.findChildViewById(rootView, id);
      if (labelVp == null) {
        break missingId;
      }

      id = ViewIds.money_label;
      TextView moneyLabel = ViewBindings.findChildViewById(rootView, id);
      if (moneyLabel == null) {
        break missingId;
      }

      id = ViewIds.signup_count;
      TextView signupCount = ViewBindings.findChildViewById(rootView, id);
      if (signupCount == null) {
        break missingId;
      }

      id = ViewIds.to_learn;
      ImageView toLearn = ViewBindings.findChildViewById(rootView, id);
      if (toLearn == null) {
        break missingId;
      }

      id = ViewIds.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = ViewIds.tv_banner_count;
      TextView tvBannerCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerCount == null) {
        break missingId;
      }

      id = ViewIds.tv_banner_index;
      TextView tvBannerIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerIndex == null) {
        break missingId;
      }

      id = ViewIds.tv_link_teacher;
      AppCompatTextView tvLinkTeacher = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkTeacher == null) {
        break missingId;
      }

      id = ViewIds.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = ViewIds.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = ViewIds.tv_price_del;
      TextView tvPriceDel = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceDel == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ViewIds.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The cast needs the passed root to be a ConstraintLayout itself, while the other views may
      // sit anywhere beneath it; a root of another type fails here with a ClassCastException
      // instead of the missing-view error.
      return new ActivityPCourseDetailBinding((ConstraintLayout) rootView, appBar, banner, barrier,
          buyNow, coordinatorLayout, ivBack, labelTab, labelVp, moneyLabel, signupCount, toLearn,
          toolbarLayout, tvBannerCount, tvBannerIndex, tvLinkTeacher, tvName, tvPrice, tvPriceDel,
          tvTitle, view1);
    }
    // getResourceName turns the numeric id into its full resource name for the message, so the
    // error points at the view that was not in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
