/*
 * Binds the views of the painter topic layout to typed fields so callers can reach each one
 * without looking it up by id. A caller either inflates the layout through inflate or
 * inflateAttached, which both end in bind, or passes an already inflated root straight to bind.
 * bind looks up every required child in a fixed order and builds an instance only once all of them
 * are found. The first absent id stops the whole binding with a NullPointerException naming that
 * id. Apart from the final view references, the instance holds no state.
 */
package com.zenvetia.appblogic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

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
import com.zenvetia.calligraphy.base.banner.BannerKoIndicator;
import com.zenvetia.calligraphy.base.banner.BannerVWithIndicator;
import com.zenvetia.calligraphy.base.view.FamousArtistsView;
import com.zenvetia.dailystudy.painter.TabWithScrollView;

import app.res2.LayoutIds;
import app.res2.ViewIds;

/**
 * Holds one final reference for each bound child plus the root. Every field is set once in the
 * constructor and marked non-null, and bind upholds that by never constructing with a missing
 * view.
 */
public final class ActivityPainterTopicBinding implements ViewBinding {

    /**
     * Private, so bind is the only way to get an instance, and the non-null contract on each
     * parameter is kept by bind's checks rather than by callers.
     */
    private ActivityPainterTopicBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppBarLayout appbar, @NonNull BannerVWithIndicator banner,
            @NonNull CoordinatorLayout coordinatorLayout, @NonNull FamousArtistsView famousView,
            @NonNull BannerKoIndicator indicator, @NonNull SimpleDraweeView ivAvatar,
            @NonNull AppCompatImageView ivBack, @NonNull SimpleDraweeView ivHead,
            @NonNull View line, @NonNull View line1, @NonNull View line2,
            @NonNull View line3, @NonNull View line4, @NonNull View line5,
            @NonNull RecyclerView rvEvent, @NonNull RecyclerView rvPainting,
            @NonNull RecyclerView rvStory, @NonNull Space space, @NonNull TabLayout tabLayout,
            @NonNull TabWithScrollView tabScrollView, @NonNull Toolbar toolbar,
            @NonNull AppCompatTextView tvBigEventExpand,
            @NonNull AppCompatImageView tvBigEventTitle, @NonNull AppCompatTextView tvIntroduction,
            @NonNull AppCompatTextView tvIntroductionExpand,
            @NonNull AppCompatImageView tvIntroductionTitle,
            @NonNull AppCompatTextView tvMainPaintingMore,
            @NonNull AppCompatImageView tvMainPaintingTitle,
            @NonNull AppCompatTextView tvMoreRecommend,
            @NonNull AppCompatImageView tvMoreRecommendTitle, @NonNull AppCompatTextView tvName,
            @NonNull AppCompatImageView tvPainterStory,
            @NonNull AppCompatTextView tvPaintingStyle,
            @NonNull AppCompatTextView tvPaintingStyleExpand,
            @NonNull AppCompatImageView tvPaintingStyleTitle,
            @NonNull AppCompatTextView tvTitle) {
        // Several fields are renamed from their layout ids, for example appbar becomes appBar,
        // ivBack becomes backButton and rvEvent becomes eventList, so callers must use the field
        // names, not the id names.
        this.root = rootView;
        this.appBar = appbar;
        this.banner = banner;
        this.coordinatorLayout = coordinatorLayout;
        this.famousArtistsView = famousView;
        this.indicator = indicator;
        this.avatar = ivAvatar;
        this.backButton = ivBack;
        this.head = ivHead;
        this.line = line;
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        this.line4 = line4;
        this.line5 = line5;
        this.eventList = rvEvent;
        this.paintingList = rvPainting;
        this.storyList = rvStory;
        this.space = space;
        this.tabLayout = tabLayout;
        this.tabScrollView = tabScrollView;
        this.toolbar = toolbar;
        this.bigEventExpand = tvBigEventExpand;
        this.bigEventTitle = tvBigEventTitle;
        this.introduction = tvIntroduction;
        this.introductionExpand = tvIntroductionExpand;
        this.introductionTitle = tvIntroductionTitle;
        this.mainPaintingMore = tvMainPaintingMore;
        this.mainPaintingTitle = tvMainPaintingTitle;
        this.moreRecommend = tvMoreRecommend;
        this.moreRecommendTitle = tvMoreRecommendTitle;
        this.name = tvName;
        this.painterStory = tvPainterStory;
        this.paintingStyle = tvPaintingStyle;
        this.paintingStyleExpand = tvPaintingStyleExpand;
        this.paintingStyleTitle = tvPaintingStyleTitle;
        this.title = tvTitle;
    }

    /**
     * Returns the ConstraintLayout that bind received, typed as the concrete layout rather than as
     * a plain View.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Kept private and exposed through getRoot, which is the single accessor the ViewBinding
     * interface requires.
     */
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final BannerVWithIndicator banner;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final FamousArtistsView famousArtistsView;

    @NonNull
    public final BannerKoIndicator indicator;

    /**
     * avatar and head are both SimpleDraweeView instances, bound from iv_avatar and iv_head
     * respectively.
     */
    @NonNull
    public final SimpleDraweeView avatar;

    @NonNull
    public final AppCompatImageView backButton;

    @NonNull
    public final SimpleDraweeView head;

    /**
     * line through line5 are typed as plain View, so only View methods are available on them
     * without a cast.
     */
    @NonNull
    public final View line;

    @NonNull
    public final View line1;

    @NonNull
    public final View line2;

    @NonNull
    public final View line3;

    @NonNull
    public final View line4;

    @NonNull
    public final View line5;

    /**
     * The three RecyclerView fields come from rv_event, rv_painting and rv_story; this class sets
     * no adapter or layout manager on them.
     */
    @NonNull
    public final RecyclerView eventList;

    @NonNull
    public final RecyclerView paintingList;

    @NonNull
    public final RecyclerView storyList;

    @NonNull
    public final Space space;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TabWithScrollView tabScrollView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final AppCompatTextView bigEventExpand;

    /**
     * Although its id starts with tv_, this field is an AppCompatImageView, as are
     * introductionTitle, mainPaintingTitle, moreRecommendTitle, painterStory and
     * paintingStyleTitle, so they offer image methods, not setText.
     */
    @NonNull
    public final AppCompatImageView bigEventTitle;

    @NonNull
    public final AppCompatTextView introduction;

    @NonNull
    public final AppCompatTextView introductionExpand;

    @NonNull
    public final AppCompatImageView introductionTitle;

    @NonNull
    public final AppCompatTextView mainPaintingMore;

    @NonNull
    public final AppCompatImageView mainPaintingTitle;

    @NonNull
    public final AppCompatTextView moreRecommend;

    @NonNull
    public final AppCompatImageView moreRecommendTitle;

    @NonNull
    public final AppCompatTextView name;

    @NonNull
    public final AppCompatImageView painterStory;

    @NonNull
    public final AppCompatTextView paintingStyle;

    @NonNull
    public final AppCompatTextView paintingStyleExpand;

    @NonNull
    public final AppCompatImageView paintingStyleTitle;

    @NonNull
    public final AppCompatTextView title;

    /**
     * Inflates with no parent, so layout attributes that depend on a container are not applied to
     * the root. Use inflateAttached when the views must sit in a known ViewGroup.
     */
    @NonNull
    public static ActivityPainterTopicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAttached(inflater, null, false);
    }

    /**
     * Inflates the layout, optionally adds it to parent, then binds; the result is the same as
     * calling bind on a root inflated elsewhere.
     */
    @NonNull
    public static ActivityPainterTopicBinding inflateAttached(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from parent
        // while still returning the inflated root itself rather than parent, which bind needs so
        // it can cast it to ConstraintLayout.
        View root = inflater.inflate(LayoutIds.activity_painter_topic, parent, false);
        // When attachToParent is true, parent must be non-null. The view is added before binding,
        // so a bind that throws still leaves it inside parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPainterTopicBinding bind(@NonNull View rootView) {
        // id always holds the id currently being searched, so after a break it names the view that
        // was not found.
        int id;
        // A labeled block replaces per-view error handling: each missing view breaks out to one
        // shared throw after the block, and the block's only normal exit is the return inside it.
        missingId: {
            id = ViewIds.appbar;
            // findChildViewById searches the children of rootView, not rootView itself, and
            // returns null when no view carries the id. The typed assignment is an unchecked cast,
            // so a view of another class under this id fails here with ClassCastException.
            AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }

            id = ViewIds.banner;
            BannerVWithIndicator banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            id = ViewIds.coordinator_layout;
            CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
            if (coordinatorLayout == null) {
                break missingId;
            }

            id = ViewIds.famous_view;
            FamousArtistsView famousView = ViewBindings.findChildViewById(rootView, id);
            if (famousView == null) {
                break missingId;
            }

            id = ViewIds.indicator;
            BannerKoIndicator indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            id = ViewIds.iv_avatar;
            SimpleDraweeView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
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

            // Lookups run in this fixed order, so when several views are absent only the first in
            // the sequence is reported; with both line2 and rv_story missing, the message names
            // line2.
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

            id = ViewIds.line3;
            View line3 = ViewBindings.findChildViewById(rootView, id);
            if (line3 == null) {
                break missingId;
            }

            id = ViewIds.line4;
            View line4 = ViewBindings.findChildViewById(rootView, id);
            if (line4 == null) {
                break missingId;
            }

            id = ViewIds.line5;
            View line5 = ViewBindings.findChildViewById(rootView, id);
            if (line5 == null) {
                break missingId;
            }

            id = ViewIds.rv_event;
            RecyclerView rvEvent = ViewBindings.findChildViewById(rootView, id);
            if (rvEvent == null) {
                break missingId;
            }

            id = ViewIds.rv_painting;
            RecyclerView rvPainting = ViewBindings.findChildViewById(rootView, id);
            if (rvPainting == null) {
                break missingId;
            }

            id = ViewIds.rv_story;
            RecyclerView rvStory = ViewBindings.findChildViewById(rootView, id);
            if (rvStory == null) {
                break missingId;
            }

            id = ViewIds.space;
            Space space = ViewBindings.findChildViewById(rootView, id);
            if (space == null) {
                break missingId;
            }

            id = ViewIds.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            // The id is spelled tab_scroll_View with a capital V and must match the resource name
            // exactly; the field is tabScrollView.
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

            id = ViewIds.tv_big_event_expand;
            AppCompatTextView tvBigEventExpand = ViewBindings.findChildViewById(rootView, id);
            if (tvBigEventExpand == null) {
                break missingId;
            }

            id = ViewIds.tv_big_event_title;
            AppCompatImageView tvBigEventTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvBigEventTitle == null) {
                break missingId;
            }

            id = ViewIds.tv_introduction;
            AppCompatTextView tvIntroduction = ViewBindings.findChildViewById(rootView, id);
            if (tvIntroduction == null) {
                break missingId;
            }

            id = ViewIds.tv_introduction_expand;
            AppCompatTextView tvIntroductionExpand = ViewBindings.findChildViewById(rootView, id);
            if (tvIntroductionExpand == null) {
                break missingId;
            }

            id = ViewIds.tv_introduction_title;
            AppCompatImageView tvIntroductionTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvIntroductionTitle == null) {
                break missingId;
            }

            id = ViewIds.tv_main_painting_more;
            AppCompatTextView tvMainPaintingMore = ViewBindings.findChildViewById(rootView, id);
            if (tvMainPaintingMore == null) {
                break missingId;
            }

            id = ViewIds.tv_main_painting_title;
            AppCompatImageView tvMainPaintingTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvMainPaintingTitle == null) {
                break missingId;
            }

            id = ViewIds.tv_more_recommend;
            AppCompatTextView tvMoreRecommend = ViewBindings.findChildViewById(rootView, id);
            if (tvMoreRecommend == null) {
                break missingId;
            }

            id = ViewIds.tv_more_recommend_title;
            AppCompatImageView tvMoreRecommendTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvMoreRecommendTitle == null) {
                break missingId;
            }

            id = ViewIds.tv_name;
            AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = ViewIds.tv_painter_story;
            AppCompatImageView tvPainterStory = ViewBindings.findChildViewById(rootView, id);
            if (tvPainterStory == null) {
                break missingId;
            }

            id = ViewIds.tv_painting_style;
            AppCompatTextView tvPaintingStyle = ViewBindings.findChildViewById(rootView, id);
            if (tvPaintingStyle == null) {
                break missingId;
            }

            id = ViewIds.tv_painting_style_expand;
            AppCompatTextView tvPaintingStyleExpand = ViewBindings.findChildViewById(rootView, id);
            if (tvPaintingStyleExpand == null) {
                break missingId;
            }

            id = ViewIds.tv_painting_style_title;
            AppCompatImageView tvPaintingStyleTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPaintingStyleTitle == null) {
                break missingId;
            }

            id = ViewIds.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all thirty-six lookups succeeded. The cast requires the layout
            // root to be a ConstraintLayout and throws ClassCastException otherwise.
            return new ActivityPainterTopicBinding((ConstraintLayout) rootView, appbar, banner,
                    coordinatorLayout, famousView, indicator, ivAvatar, ivBack, ivHead, line,
                    line1, line2, line3, line4, line5, rvEvent, rvPainting, rvStory, space,
                    tabLayout, tabScrollView, toolbar, tvBigEventExpand, tvBigEventTitle,
                    tvIntroduction, tvIntroductionExpand, tvIntroductionTitle, tvMainPaintingMore,
                    tvMainPaintingTitle, tvMoreRecommend, tvMoreRecommendTitle, tvName,
                    tvPainterStory, tvPaintingStyle, tvPaintingStyleExpand, tvPaintingStyleTitle,
                    tvTitle);
        }
        // Runs only after a break. getResourceName turns the numeric id into its full resource
        // name, and throws Resources.NotFoundException if the id is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is an unchecked NullPointerException, so callers of inflate and bind get no
        // compile-time warning. The message ends with the resource name, for example the full name
        // of iv_back when that view is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
