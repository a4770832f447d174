/*
 * Gives typed access to the views of the activity_mypraise layout, following the same
 * inflate-then-bind path: inflate builds the tree, optionally attaches it, and calls bind. bind
 * resolves each required child by id, throws at the first absent one, and passes the views to the
 * private constructor. Unlike the ids, the public fields use their own names, so
 * actionbarButtonBack becomes backButton, layout_mypraise becomes myPraiseLayout, tv_praiseme
 * becomes praiseMeTab, and so on. The constructor is the only place where that renaming happens.
 */
package com.zenvetia.module.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.res2.ViewIds;
import app.res2.LayoutIds;

// Java class for activity_mypraise.xml
public final class ActivityMypraiseBinding implements ViewBinding {
    /**
     * The inflated or supplied root, exposed only through getRoot as a RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Holds the view found under the actionbarButtonBack id; the public name differs from the id
     * name.
     */
    @NonNull
    public final ImageView backButton;

    @NonNull
    public final ConstraintLayout myPraiseLayout;

    @NonNull
    public final ConstraintLayout praiseMeLayout;

    @NonNull
    public final View myPraiseLine;

    @NonNull
    public final View praiseMeLine;

    @NonNull
    public final ConstraintLayout tablayout;

    @NonNull
    public final TextView myPraiseTab;

    @NonNull
    public final TextView praiseMeTab;

    /**
     * Fully qualified, but the same ViewPager2 type that bind looks up under the viewpager id.
     */
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    /**
     * Parameters keep the id-based names and are renamed on assignment below; the only caller is
     * bind, which matches arguments to parameters purely by position.
     */
    private ActivityMypraiseBinding(
            @NonNull RelativeLayout rootView,
            @NonNull ImageView actionbarButtonBack,
            @NonNull ConstraintLayout layoutMypraise,
            @NonNull ConstraintLayout layoutPraiseme,
            @NonNull View lineMypraise,
            @NonNull View linePraiseme,
            @NonNull ConstraintLayout tablayout,
            @NonNull TextView tvMypraise,
            @NonNull TextView tvPraiseme,
            @NonNull androidx.viewpager2.widget.ViewPager2 viewpager
    ) {
        this.rootView = rootView;
        // Each assignment maps an id-named parameter onto a differently named field; a new field
        // must be added to the parameter list, this block and the argument list in bind together.
        this.backButton = actionbarButtonBack;
        this.myPraiseLayout = layoutMypraise;
        this.praiseMeLayout = layoutPraiseme;
        this.myPraiseLine = lineMypraise;
        this.praiseMeLine = linePraiseme;
        this.tablayout = tablayout;
        this.myPraiseTab = tvMypraise;
        this.praiseMeTab = tvPraiseme;
        this.viewPager = viewpager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the root already typed as RelativeLayout, so callers can use it without casting.
        return rootView;
    }

    @NonNull
    public static ActivityMypraiseBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached and without a parent; the caller is responsible for putting getRoot()
        // into a window or view group.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMypraiseBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // Attaching is kept out of the inflater so it returns this layout's root rather than
        // parent; parent only supplies layout parameters here.
        View root = inflater.inflate(LayoutIds.activity_mypraise, parent, false);
        // Requires a non-null parent whenever attachToParent is true, otherwise addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMypraiseBinding bind(@NonNull View rootView) {
        int id;

        // findChildViewById searches only beneath rootView, so ids such as tablayout or viewpager
        // that other layouts also use cannot be picked up from outside this tree.
        id = ViewIds.actionbarButtonBack;
        ImageView actionbarButtonBack = ViewBindings.findChildViewById(rootView, id);
        if (actionbarButtonBack == null) {
            // The message resolves the numeric id to its resource name, and only the first missing
            // view in this order is reported.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = ViewIds.layout_mypraise;
        ConstraintLayout layoutMypraise = ViewBindings.findChildViewById(rootView, id);
        if (layoutMypraise == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = ViewIds.layout_praiseme;
        ConstraintLayout layoutPraiseme = ViewBindings.findChildViewById(rootView, id);
        if (layoutPraiseme == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = ViewIds.line_mypraise;
        View lineMypraise = ViewBindings.findChildViewById(rootView, id);
        if (lineMypraise == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = ViewIds.line_praiseme;
        View linePraiseme = ViewBindings.findChildViewById(rootView, id);
        if (linePraiseme == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = ViewIds.tablayout;
        ConstraintLayout tablayout = ViewBindings.findChildViewById(rootView, id);
        if (tablayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = ViewIds.tv_mypraise;
        TextView tvMypraise = ViewBindings.findChildViewById(rootView, id);
        if (tvMypraise == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = ViewIds.tv_praiseme;
        TextView tvPraiseme = ViewBindings.findChildViewById(rootView, id);
        if (tvPraiseme == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = ViewIds.viewpager;
        ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
        if (viewpager == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // Arguments must follow the constructor's order; lineMypraise and linePraiseme are both
        // plain View and the two layouts are both ConstraintLayout, so swapping a pair still
        // compiles but puts each view in the other's field.
        return new ActivityMypraiseBinding(
                (RelativeLayout) rootView,
                actionbarButtonBack,
                layoutMypraise,
                layoutPraiseme,
                lineMypraise,
                linePraiseme,
                tablayout,
                tvMypraise,
                tvPraiseme,
                viewpager
        );
    }
}
