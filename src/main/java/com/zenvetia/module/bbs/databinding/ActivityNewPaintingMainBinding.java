/*
 * Gives typed access to the activity_new_painting_main layout, whose root is a ConstraintLayout
 * holding a back image, a fragment container and a toolbar layout. The inflate overloads inflate
 * the layout, optionally attach it, and pass it to bind. bind finds the three children by id,
 * throws on the first absent one, and builds the binding through the private constructor.
 */
package com.zenvetia.module.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res2.ViewIds;
import app.res2.LayoutIds;

// Java class for activity_new_painting_main.xml
public final class ActivityNewPaintingMainBinding implements ViewBinding {
    /**
     * Root of the layout, returned by getRoot as a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView actionbarButtonBack;

    /**
     * FragmentContainerView found under the fragment_container id; fragments can be placed into it
     * by id once the root is in the activity's view tree.
     */
    @NonNull
    public final androidx.fragment.app.FragmentContainerView fragmentContainer;

    @NonNull
    public final ConstraintLayout layoutToolbar;

    /**
     * Reachable only from bind, so every stored view has already passed its null check.
     */
    private ActivityNewPaintingMainBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView actionbarButtonBack,
            @NonNull FragmentContainerView fragmentContainer,
            @NonNull ConstraintLayout layoutToolbar
    ) {
        this.rootView = rootView;
        this.actionbarButtonBack = actionbarButtonBack;
        this.fragmentContainer = fragmentContainer;
        this.layoutToolbar = layoutToolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNewPaintingMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached, parentless inflation; the caller must attach getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNewPaintingMainBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
        // attachToParent is handled by hand rather than by the inflater so the returned view is
        // always this layout's root; parent only provides layout parameters.
        View root = inflater.inflate(LayoutIds.activity_new_painting_main, parent, false);
        // A true flag with a null parent fails with a NullPointerException in addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNewPaintingMainBinding bind(@NonNull View rootView) {
        int id;

        // Each lookup searches below rootView and throws at the first absent id, naming it through
        // getResourceName.
        id = ViewIds.actionbarButtonBack;
        ImageView actionbarButtonBack = ViewBindings.findChildViewById(rootView, id);
        if (actionbarButtonBack == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = ViewIds.fragment_container;
        FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
        if (fragmentContainer == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = ViewIds.layout_toolbar;
        ConstraintLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
        if (layoutToolbar == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // The cast means bind accepts only a ConstraintLayout root; another root type raises
        // ClassCastException even if all three children are present.
        return new ActivityNewPaintingMainBinding(
                (ConstraintLayout) rootView,
                actionbarButtonBack,
                fragmentContainer,
                layoutToolbar
        );
    }
}
