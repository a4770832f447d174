/*
 * Gives typed access to the views of the activity_mycomment layout so callers need no lookups of
 * their own. Both inflate overloads inflate the layout and then call bind. bind can also be used
 * alone on a view already inflated from that layout. bind finds each required child by its ViewIds
 * constant and throws at the first one that is absent. It then casts the root to RelativeLayout
 * and hands every view to the private constructor, so a finished binding holds only final,
 * non-null references fixed at bind time.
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

// Java class for activity_mycomment.xml
public final class ActivityMycommentBinding implements ViewBinding {
    /**
     * The view passed to bind, kept private and reached only through getRoot, which returns it
     * typed as RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each public field below is final and points to a descendant of rootView found in bind under
     * the matching ViewIds constant, so none is null once the binding exists.
     */
    @NonNull
    public final ImageView actionbarButtonBack;

    @NonNull
    public final ConstraintLayout layoutCommentme;

    @NonNull
    public final ConstraintLayout layoutMycomment;

    @NonNull
    public final View lineCommentme;

    @NonNull
    public final View lineMycomment;

    @NonNull
    public final ConstraintLayout tablayout;

    @NonNull
    public final TextView tvCommentme;

    @NonNull
    public final TextView tvMycomment;

    /**
     * Written with its full package name, but it is the same ViewPager2 class that bind imports
     * and looks up.
     */
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewpager;

    /**
     * Private, so bind is the only way to build an instance; it stores the arguments as given and
     * checks nothing, relying on bind to have rejected missing views already.
     */
    private ActivityMycommentBinding(
            @NonNull RelativeLayout rootView,
            @NonNull ImageView actionbarButtonBack,
            @NonNull ConstraintLayout layoutCommentme,
            @NonNull ConstraintLayout layoutMycomment,
            @NonNull View lineCommentme,
            @NonNull View lineMycomment,
            @NonNull ConstraintLayout tablayout,
            @NonNull TextView tvCommentme,
            @NonNull TextView tvMycomment,
            @NonNull androidx.viewpager2.widget.ViewPager2 viewpager
    ) {
        this.rootView = rootView;
        this.actionbarButtonBack = actionbarButtonBack;
        this.layoutCommentme = layoutCommentme;
        this.layoutMycomment = layoutMycomment;
        this.lineCommentme = lineCommentme;
        this.lineMycomment = lineMycomment;
        this.tablayout = tablayout;
        this.tvCommentme = tvCommentme;
        this.tvMycomment = tvMycomment;
        this.viewpager = viewpager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the stored root with the narrower RelativeLayout type, which meets the
        // ViewBinding contract and spares callers a cast.
        return rootView;
    }

    @NonNull
    public static ActivityMycommentBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the root gets no layout parameters from a parent; the
        // caller must place getRoot() in a hierarchy itself, for example through setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMycommentBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // The inflater is told not to attach, so it returns the layout's own root instead of
        // parent; parent, when given, only supplies layout parameters, and attaching is done by
        // hand below.
        View root = inflater.inflate(LayoutIds.activity_mycomment, parent, false);
        // attachToParent true needs a non-null parent; with null, addView throws a
        // NullPointerException before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after attaching, so if bind throws, the root has already been added to
        // parent.
        return bind(root);
    }

    @NonNull
    public static ActivityMycommentBinding bind(@NonNull View rootView) {
        // One variable is reused for every lookup so the shared error message can name whichever
        // id failed.
        int id;

        // Lookups run in this fixed order and stop at the first missing view, so the exception
        // names only that one even when several are absent.
        id = ViewIds.actionbarButtonBack;
        ImageView actionbarButtonBack = ViewBindings.findChildViewById(rootView, id);
        if (actionbarButtonBack == null) {
            // getResourceName turns the numeric id into its readable resource name for the
            // message; the failure is an unchecked NullPointerException, so callers need no throws
            // clause.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = ViewIds.layout_commentme;
        ConstraintLayout layoutCommentme = ViewBindings.findChildViewById(rootView, id);
        if (layoutCommentme == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = ViewIds.layout_mycomment;
        ConstraintLayout layoutMycomment = ViewBindings.findChildViewById(rootView, id);
        if (layoutMycomment == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = ViewIds.line_commentme;
        View lineCommentme = ViewBindings.findChildViewById(rootView, id);
        if (lineCommentme == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = ViewIds.line_mycomment;
        View lineMycomment = ViewBindings.findChildViewById(rootView, id);
        if (lineMycomment == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = ViewIds.tablayout;
        ConstraintLayout tablayout = ViewBindings.findChildViewById(rootView, id);
        if (tablayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = ViewIds.tv_commentme;
        TextView tvCommentme = ViewBindings.findChildViewById(rootView, id);
        if (tvCommentme == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = ViewIds.tv_mycomment;
        TextView tvMycomment = ViewBindings.findChildViewById(rootView, id);
        if (tvMycomment == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = ViewIds.viewpager;
        // findChildViewById hands back the view as the requested type, so a view of another class
        // under this id fails with ClassCastException on this assignment.
        ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
        if (viewpager == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // The cast requires rootView itself to be a RelativeLayout; a view from a different layout
        // whose children happen to match still throws ClassCastException here.
        return new ActivityMycommentBinding(
                (RelativeLayout) rootView,
                actionbarButtonBack,
                layoutCommentme,
                layoutMycomment,
                lineCommentme,
                lineMycomment,
                tablayout,
                tvCommentme,
                tvMycomment,
                viewpager
        );
    }
}
