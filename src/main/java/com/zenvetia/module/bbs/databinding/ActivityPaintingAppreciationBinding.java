/*
 * Gives typed access to the activity_painting_appreciation layout, a ConstraintLayout with a
 * FrameLayout container and an included toolbar. The inflate overloads inflate, optionally attach,
 * and call bind. bind checks the container and then the toolbar. It wraps the toolbar's view in a
 * ToolbarBinding through that class's own bind, so the toolbar's children are reached through a
 * nested binding.
 */
package com.zenvetia.module.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvetia.module.core.databinding.ToolbarBinding;

import app.res2.ViewIds;
import app.res2.LayoutIds;

// Java class for activity_painting_appreciation.xml
public final class ActivityPaintingAppreciationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout container;

    /**
     * A nested binding rather than a view; the toolbar's own views are reached through it, not
     * through fields of this class.
     */
    @NonNull
    public final ToolbarBinding toolbar;

    private ActivityPaintingAppreciationBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull FrameLayout container,
            @NonNull ToolbarBinding toolbar
    ) {
        this.rootView = rootView;
        this.container = container;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPaintingAppreciationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves attaching to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPaintingAppreciationBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent,
                                                              boolean attachToParent) {
        // Inflated unattached so the layout's own root is returned; with attachToParent true,
        // parent must be non-null for the addView below.
        View root = inflater.inflate(LayoutIds.activity_painting_appreciation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPaintingAppreciationBinding bind(@NonNull View rootView) {
        int id;

        id = ViewIds.container;
        FrameLayout container = ViewBindings.findChildViewById(rootView, id);
        if (container == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = ViewIds.toolbar;
        // Found as a plain View because only its id is checked here; its concrete type is left to
        // ToolbarBinding.
        View toolbarView = ViewBindings.findChildViewById(rootView, id);
        if (toolbarView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // Runs only after the null check, so ToolbarBinding.bind always gets a real view; any
        // exception it throws passes straight out of this bind.
        ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);

        // The root must be a ConstraintLayout, or the cast throws ClassCastException.
        return new ActivityPaintingAppreciationBinding(
                (ConstraintLayout) rootView,
                container,
                toolbar
        );
    }
}
