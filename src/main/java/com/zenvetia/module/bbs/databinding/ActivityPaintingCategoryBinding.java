/*
 * Gives typed access to the activity_painting_category layout: a ConstraintLayout root with a
 * toolbar layout, a search image, an image and text for each of two tabs, and a ViewPager. The
 * inflate overloads inflate the layout, optionally attach it to a parent, and call bind. bind
 * resolves every child by its ViewIds constant in a fixed order, throws at the first one missing,
 * and hands the views to the private constructor. Each field is final, so the binding keeps the
 * views found at bind time.
 */
package com.zenvetia.module.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import app.res2.ViewIds;
import app.res2.LayoutIds;

// Java class for activity_painting_category.xml
public final class ActivityPaintingCategoryBinding implements ViewBinding {
    /**
     * The root passed to bind, exposed only through getRoot as a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public field is final and refers to a view found below rootView in bind, so it is never
     * null once the binding exists.
     */
    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final ImageView ivTabAuthor;

    @NonNull
    public final ImageView ivTabCategory;

    @NonNull
    public final ConstraintLayout layoutToolbar;

    @NonNull
    public final TextView tvTabAuthor;

    @NonNull
    public final TextView tvTabCategory;

    /**
     * This is the androidx.viewpager ViewPager, not ViewPager2; code that configures it must use
     * the ViewPager API.
     */
    @NonNull
    public final ViewPager viewPager;

    /**
     * Private, with bind as its only caller; it stores the views unchanged and adds no checks of
     * its own.
     */
    private ActivityPaintingCategoryBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView ivSearch,
            @NonNull ImageView ivTabAuthor,
            @NonNull ImageView ivTabCategory,
            @NonNull ConstraintLayout layoutToolbar,
            @NonNull TextView tvTabAuthor,
            @NonNull TextView tvTabCategory,
            @NonNull ViewPager viewPager
    ) {
        this.rootView = rootView;
        this.ivSearch = ivSearch;
        this.ivTabAuthor = ivTabAuthor;
        this.ivTabCategory = ivTabCategory;
        this.layoutToolbar = layoutToolbar;
        this.tvTabAuthor = tvTabAuthor;
        this.tvTabCategory = tvTabCategory;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root already typed as ConstraintLayout.
        return rootView;
    }

    @NonNull
    public static ActivityPaintingCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless, detached inflation; the caller places getRoot() into a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPaintingCategoryBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent,
                                                          boolean attachToParent) {
        // The inflater never attaches here, so it returns this layout's root even when parent is
        // given; parent only supplies layout parameters.
        View root = inflater.inflate(LayoutIds.activity_painting_category, parent, false);
        // A true flag needs a non-null parent, or addView throws a NullPointerException; the root
        // is attached before bind, so it stays attached if bind then fails.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPaintingCategoryBinding bind(@NonNull View rootView) {
        int id;

        // Lookups go in this order and stop at the first missing id, so at most one missing view
        // is reported per call.
        id = ViewIds.iv_search;
        ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
        if (ivSearch == null) {
            // getResourceName turns the numeric id into its resource name for the message.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = ViewIds.iv_tab_author;
        ImageView ivTabAuthor = ViewBindings.findChildViewById(rootView, id);
        if (ivTabAuthor == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = ViewIds.iv_tab_category;
        ImageView ivTabCategory = ViewBindings.findChildViewById(rootView, id);
        if (ivTabCategory == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = ViewIds.layout_toolbar;
        ConstraintLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
        if (layoutToolbar == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = ViewIds.tv_tab_author;
        TextView tvTabAuthor = ViewBindings.findChildViewById(rootView, id);
        if (tvTabAuthor == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = ViewIds.tv_tab_category;
        TextView tvTabCategory = ViewBindings.findChildViewById(rootView, id);
        if (tvTabCategory == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = ViewIds.view_pager;
        // A view of another class under view_pager would throw ClassCastException on this
        // assignment.
        ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
        if (viewPager == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // Arguments match constructor parameters by position; ivTabAuthor and ivTabCategory share
        // a type, as do the two tab TextViews, so swapping either pair compiles silently.
        return new ActivityPaintingCategoryBinding(
                (ConstraintLayout) rootView,
                ivSearch,
                ivTabAuthor,
                ivTabCategory,
                layoutToolbar,
                tvTabAuthor,
                tvTabCategory,
                viewPager
        );
    }
}
