/*
 * Turns the dynasty topic layout into one object with typed references to its views. These include
 * an app bar, coordinator and refresh containers, two recycler lists, tab views, a toolbar, and
 * many text and image views. Both inflate overloads inflate the layout and delegate to bind, which
 * looks up every id under the root in a fixed order. bind stops at the first missing id and throws
 * with its name; otherwise it passes all found views to the private constructor. A returned
 * binding has no null fields, and its references never change afterwards.
 */
package com.zenvetia.appblogic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenvetia.calligraphy.base.view.FamousArtistsView;
import com.zenvetia.dailystudy.painter.TabWithScrollView;

import app.res2.LayoutIds;
import app.res2.ViewIds;

public final class ActivityDynastyTopicBinding implements ViewBinding {
  /**
   * Private and only reachable through getRoot; bind casts the passed root to ConstraintLayout, so
   * the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from the id appbar; the field name does not follow the id, so when renaming in the
   * layout, search for appbar.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * Bound from the id famous_view, not a name matching the field, so the layout id and this field
   * must be changed together.
   */
  @NonNull
  public final FamousArtistsView famousArtistsView;

  /**
   * Typed as the refresh library's ClassicsFooter. It is found by id anywhere under the root,
   * separately from layoutSmart, so this lookup does not depend on where it sits inside the
   * refresh layout.
   */
  @NonNull
  public final ClassicsFooter footer;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final SimpleDraweeView ivHead;

  @NonNull
  public final AppCompatImageView ivScrollTop;

  @NonNull
  public final ConstraintLayout layoutPainter;

  @NonNull
  public final ConstraintLayout layoutPainting;

  @NonNull
  public final SmartRefreshLayout layoutSmart;

  /**
   * line, line1 and line2 are typed only as View, so any view class with these ids binds without a
   * type error.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final RecyclerView rvAllPainting;

  @NonNull
  public final RecyclerView rvMainPainting;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Typed as the app's TabWithScrollView. Its id constant is tab_scroll_View with a capital V, and
   * the lookup below must use that exact spelling.
   */
  @NonNull
  public final TabWithScrollView tabScrollView;

  /**
   * A plain androidx Toolbar stored directly, unlike a nested binding. The layout element with
   * this id must be that class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvAllPainting;

  @NonNull
  public final AppCompatTextView tvAllPaintingTitle;

  @NonNull
  public final AppCompatTextView tvArtStyle;

  @NonNull
  public final AppCompatTextView tvArtStyleExpand;

  /**
   * Although its name starts with tv, this field is an AppCompatImageView and takes drawables, not
   * text. The same holds for tvDateTitle, tvMainPainter, tvMasterpieceTitle and
   * tvPaintingFeatureTitle.
   */
  @NonNull
  public final AppCompatImageView tvArtStyleTitle;

  @NonNull
  public final AppCompatTextView tvChangeDynasty;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatImageView tvDateTitle;

  @NonNull
  public final AppCompatImageView tvMainPainter;

  @NonNull
  public final AppCompatImageView tvMasterpieceTitle;

  @NonNull
  public final AppCompatTextView tvPainterMore;

  @NonNull
  public final AppCompatTextView tvPaintingFeature;

  @NonNull
  public final AppCompatTextView tvPaintingFeatureExpand;

  @NonNull
  public final AppCompatImageView tvPaintingFeatureTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so bind is the only source of instances and has already checked every argument for
   * null; this only stores the references in order.
   */
  private ActivityDynastyTopicBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull FamousArtistsView famousArtistsView, @NonNull ClassicsFooter footer,
      @NonNull AppCompatImageView ivBack, @NonNull SimpleDraweeView ivHead,
      @NonNull AppCompatImageView ivScrollTop, @NonNull ConstraintLayout layoutPainter,
      @NonNull ConstraintLayout layoutPainting, @NonNull SmartRefreshLayout layoutSmart,
      @NonNull View line, @NonNull View line1, @NonNull View line2,
      @NonNull RecyclerView rvAllPainting, @NonNull RecyclerView rvMainPainting,
      @NonNull TabLayout tabLayout, @NonNull TabWithScrollView tabScrollView,
      @NonNull Toolbar toolbar, @NonNull AppCompatTextView tvAllPainting,
      @NonNull AppCompatTextView tvAllPaintingTitle, @NonNull AppCompatTextView tvArtStyle,
      @NonNull AppCompatTextView tvArtStyleExpand, @NonNull AppCompatImageView tvArtStyleTitle,
      @NonNull AppCompatTextView tvChangeDynasty, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatImageView tvDateTitle, @NonNull AppCompatImageView tvMainPainter,
      @NonNull AppCompatImageView tvMasterpieceTitle, @NonNull AppCompatTextView tvPainterMore,
      @NonNull AppCompatTextView tvPaintingFeature,
      @NonNull AppCompatTextView tvPaintingFeatureExpand,
      @NonNull AppCompatImageView tvPaintingFeatureTitle, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.coordinatorLayout = coordinatorLayout;
    this.famousArtistsView = famousArtistsView;
    this.footer = footer;
    this.ivBack = ivBack;
    this.ivHead = ivHead;
    this.ivScrollTop = ivScrollTop;
    this.layoutPainter = layoutPainter;
    this.layoutPainting = layoutPainting;
    this.layoutSmart = layoutSmart;
    this.line = line;
    this.line1 = line1;
    this.line2 = line2;
    this.rvAllPainting = rvAllPainting;
    this.rvMainPainting = rvMainPainting;
    this.tabLayout = tabLayout;
    this.tabScrollView = tabScrollView;
    this.toolbar = toolbar;
    this.tvAllPainting = tvAllPainting;
    this.tvAllPaintingTitle = tvAllPaintingTitle;
    this.tvArtStyle = tvArtStyle;
    this.tvArtStyleExpand = tvArtStyleExpand;
    this.tvArtStyleTitle = tvArtStyleTitle;
    this.tvChangeDynasty = tvChangeDynasty;
    this.tvDate = tvDate;
    this.tvDateTitle = tvDateTitle;
    this.tvMainPainter = tvMainPainter;
    this.tvMasterpieceTitle = tvMasterpieceTitle;
    this.tvPainterMore = tvPainterMore;
    this.tvPaintingFeature = tvPaintingFeature;
    this.tvPaintingFeatureExpand = tvPaintingFeatureExpand;
    this.tvPaintingFeatureTitle = tvPaintingFeatureTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDynastyTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing no parent and false, so the returned root has no parent layout params
    // and must be attached by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDynastyTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater so a given parent only supplies layout params. The root
    // returned stays the inflated layout's own root, and bind receives that root, not the parent.
    View root = inflater.inflate(LayoutIds.activity_dynasty_topic, parent, false);
    if (attachToParent) {
      // Only taken when attachToParent is true, which then requires parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDynastyTopicBinding bind(@NonNull View rootView) {
    // id holds the last looked-up id so a missing view can be named in the exception.
    int id;
    // Labeled block: each lookup sets id first, and a null result breaks straight to the throw
    // after the block. The message therefore names exactly the view that failed.
    missingId: {
      id = ViewIds.appbar;
      // The result type is inferred from this assignment. A view with id appbar that is not an
      // AppBarLayout therefore throws ClassCastException here rather than reaching the missing-id
      // path.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = ViewIds.coordinator_layout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = ViewIds.famous_view;
      FamousArtistsView famousArtistsView = ViewBindings.findChildViewById(rootView, id);
      if (famousArtistsView == null) {
        break missingId;
      }

      id = ViewIds.footer;
      ClassicsFooter footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = ViewIds.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = ViewIds.iv_head;
      SimpleDraweeView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = ViewIds.iv_scroll_top;
      AppCompatImageView ivScrollTop = ViewBindings.findChildViewById(rootView, id);
      if (ivScrollTop == null) {
        break missingId;
      }

      id = ViewIds.layout_painter;
      ConstraintLayout layoutPainter = ViewBindings.findChildViewById(rootView, id);
      if (layoutPainter == null) {
        break missingId;
      }

      id = ViewIds.layout_painting;
      ConstraintLayout layoutPainting = ViewBindings.findChildViewById(rootView, id);
      if (layoutPainting == null) {
        break missingId;
      }

      id = ViewIds.layout_smart;
      // The refresh container and the footer found earlier are separate lookups; this step checks
      // only that a SmartRefreshLayout with id layout_smart exists.
      SmartRefreshLayout layoutSmart = ViewBindings.findChildViewById(rootView, id);
      if (layoutSmart == null) {
        break missingId;
      }

      id = ViewIds.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = ViewIds.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = ViewIds.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = ViewIds.rv_all_painting;
      RecyclerView rvAllPainting = ViewBindings.findChildViewById(rootView, id);
      if (rvAllPainting == null) {
        break missingId;
      }

      id = ViewIds.rv_main_painting;
      RecyclerView rvMainPainting = ViewBindings.findChildViewById(rootView, id);
      if (rvMainPainting == null) {
        break missingId;
      }

      id = ViewIds.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = ViewIds.tab_scroll_View;
      TabWithScrollView tabScrollView = ViewBindings.findChildViewById(rootView, id);
      if (tabScrollView == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ViewIds.tv_all_painting;
      AppCompatTextView tvAllPainting = ViewBindings.findChildViewById(rootView, id);
      if (tvAllPainting == null) {
        break missingId;
      }

      id = ViewIds.tv_all_painting_title;
      AppCompatTextView tvAllPaintingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAllPaintingTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_art_style;
      AppCompatTextView tvArtStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvArtStyle == null) {
        break missingId;
      }

      id = ViewIds.tv_art_style_expand;
      AppCompatTextView tvArtStyleExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvArtStyleExpand == null) {
        break missingId;
      }

      id = ViewIds.tv_art_style_title;
      // Stored as an image view, matching the field type; a text view under this id would fail the
      // type check at this assignment.
      AppCompatImageView tvArtStyleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvArtStyleTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_change_dynasty;
      AppCompatTextView tvChangeDynasty = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeDynasty == null) {
        break missingId;
      }

      id = ViewIds.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = ViewIds.tv_date_title;
      AppCompatImageView tvDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_main_painter;
      AppCompatImageView tvMainPainter = ViewBindings.findChildViewById(rootView, id);
      if (tvMainPainter == null) {
        break missingId;
      }

      id = ViewIds.tv_masterpiece_title;
      AppCompatImageView tvMasterpieceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMasterpieceTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_painter_more;
      AppCompatTextView tvPainterMore = ViewBindings.findChildViewById(rootView, id);
      if (tvPainterMore == null) {
        break missingId;
      }

      id = ViewIds.tv_painting_feature;
      AppCompatTextView tvPaintingFeature = ViewBindings.findChildViewById(rootView, id);
      if (tvPaintingFeature == null) {
        break missingId;
      }

      id = ViewIds.tv_painting_feature_expand;
      AppCompatTextView tvPaintingFeatureExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvPaintingFeatureExpand == null) {
        break missingId;
      }

      id = ViewIds.tv_painting_feature_title;
      AppCompatImageView tvPaintingFeatureTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaintingFeatureTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all lookups found a view. The cast of rootView throws
      // ClassCastException if the root is not a ConstraintLayout, even though every child was
      // found.
      return new ActivityDynastyTopicBinding((ConstraintLayout) rootView, appBar,
          coordinatorLayout, famousArtistsView, footer, ivBack, ivHead, ivScrollTop, layoutPainter,
          layoutPainting, layoutSmart, line, line1, line2, rvAllPainting, rvMainPainting, tabLayout,
          tabScrollView, toolbar, tvAllPainting, tvAllPaintingTitle, tvArtStyle, tvArtStyleExpand,
          tvArtStyleTitle, tvChangeDynasty, tvDate, tvDateTitle, tvMainPainter, tvMasterpieceTitle,
          tvPainterMore, tvPaintingFeature, tvPaintingFeatureExpand, tvPaintingFeatureTitle,
          tvTitle);
    }
    // Example: if iv_head and tv_title are both missing, lookups stop at iv_head because it comes
    // first, so only its name is reported. getResourceName gives it in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException carrying the view's resource name; bind
    // never returns a binding with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
