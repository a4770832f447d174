/*
 * Gives typed access to the activity_painting_collection layout: a ConstraintLayout root with a
 * back image, a toolbar layout, an image and text for each of two tabs, and a ViewPager. The
 * inflate overloads inflate the layout, optionally attach it, and pass the result to bind. bind
 * looks up each child by id in a fixed order, throws at the first absent one with its resource
 * name, and builds the binding through the private constructor. The fields are final and point at
 * the views present when bind ran.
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

// Java class for activity_painting_collection.xml
public final class ActivityPaintingCollectionBinding implements ViewBinding {
    /**
     * Root view, returned by getRoot typed as ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public field is final and holds a view found beneath rootView by bind, so none is null
     * after construction.
     */
    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivTabCollection;

    @NonNull
    public final ImageView ivTabFootprint;

    @NonNull
    public final ConstraintLayout layoutToolbar;

    @NonNull
    public final TextView tvTabCollection;

    @NonNull
    public final TextView tvTabFootprint;

    /**
     * The androidx.viewpager ViewPager, not ViewPager2, so adapters and listeners must follow that
     * class's API.
     */
    @NonNull
    public final ViewPager viewPager;

    /**
     * Only bind constructs instances, so all arguments have already passed their null checks.
     */
    private ActivityPaintingCollectionBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView ivBack,
            @NonNull ImageView ivTabCollection,
            @NonNull ImageView ivTabFootprint,
            @NonNull ConstraintLayout layoutToolbar,
            @NonNull TextView tvTabCollection,
            @NonNull TextView tvTabFootprint,
            @NonNull ViewPager viewPager
    ) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivTabCollection = ivTabCollection;
        this.ivTabFootprint = ivTabFootprint;
        this.layoutToolbar = layoutToolbar;
        this.tvTabCollection = tvTabCollection;
        this.tvTabFootprint = tvTabFootprint;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the stored root with its ConstraintLayout type, so no cast is needed.
        return rootView;
    }

    @NonNull
    public static ActivityPaintingCollectionBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attaching, leaving placement of getRoot() to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPaintingCollectionBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent,
                                                            boolean attachToParent) {
        // Attaching is done by hand so the inflater returns this layout's root; a non-null parent
        // still supplies layout parameters.
        View root = inflater.inflate(LayoutIds.activity_painting_collection, parent, false);
        // Needs a non-null parent when true, otherwise addView throws a NullPointerException
        // before any view is bound.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPaintingCollectionBinding bind(@NonNull View rootView) {
        int id;

        // The same id variable is reused so each failure message names the lookup that failed; the
        // order below decides which missing view is reported first.
        id = ViewIds.iv_back;
        ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
        if (ivBack == null) {
            // getResourceName converts the numeric id into its resource name, and the unchecked
            // exception stops bind at this view.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = ViewIds.iv_tab_collection;
        ImageView ivTabCollection = ViewBindings.findChildViewById(rootView, id);
        if (ivTabCollection == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = ViewIds.iv_tab_footprint;
        ImageView ivTabFootprint = ViewBindings.findChildViewById(rootView, id);
        if (ivTabFootprint == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = ViewIds.layout_toolbar;
        ConstraintLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
        if (layoutToolbar == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = ViewIds.tv_tab_collection;
        TextView tvTabCollection = ViewBindings.findChildViewById(rootView, id);
        if (tvTabCollection == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = ViewIds.tv_tab_footprint;
        TextView tvTabFootprint = ViewBindings.findChildViewById(rootView, id);
        if (tvTabFootprint == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = ViewIds.view_pager;
        // findChildViewById hands back the result as ViewPager, so a different view class under
        // view_pager fails here with ClassCastException.
        ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
        if (viewPager == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // Arguments go to the constructor by position; the two tab images and the two tab
        // TextViews share types, so a swapped pair compiles but fills the wrong fields. The root
        // must be a ConstraintLayout, or the cast throws.
        return new ActivityPaintingCollectionBinding(
                (ConstraintLayout) rootView,
                ivBack,
                ivTabCollection,
                ivTabFootprint,
                layoutToolbar,
                tvTabCollection,
                tvTabFootprint,
                viewPager
        );
    }
}
