/*
 * Binds the activity_after_class layout. Inflate creates the tree and calls bind, which finds five
 * children by id. It wraps ll_trials in IncludeAfterClassTrialsBinding and stores the results in
 * final fields through the private constructor. The first id that is not found stops binding with
 * an exception naming it.
 */
package com.zenvetia.appblogic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.dailystudy.R;

import app.res2.LayoutIds;
import app.res2.ViewIds;

/**
 * Binding for activity_after_class.
 */
public final class ActivityAfterClassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView ivCommunity;

  @NonNull
  public final SimpleDraweeView ivSummary;

  /**
   * Built from the view found under ll_trials, so the trials section's own children are reached
   * through this binding.
   */
  @NonNull
  public final IncludeAfterClassTrialsBinding llTrials;

  @NonNull
  public final TextView tvTitle;

  private ActivityAfterClassBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull ImageView ivCommunity, @NonNull SimpleDraweeView ivSummary,
      @NonNull IncludeAfterClassTrialsBinding llTrials, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.back = back;
    this.ivCommunity = ivCommunity;
    this.ivSummary = ivSummary;
    this.llTrials = llTrials;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAfterClassBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no layout parameters from a parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAfterClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only supplies layout parameters, and attaching happens
    // below when requested.
    View root = inflater.inflate(LayoutIds.activity_after_class, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAfterClassBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that the throw below can name the id that failed.
    int id;
    missingId: {
      // This id comes from ViewIds while the others come from R.id; both are plain int ids given
      // to the same lookup.
      id = ViewIds.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.iv_community;
      ImageView ivCommunity = ViewBindings.findChildViewById(rootView, id);
      if (ivCommunity == null) {
        break missingId;
      }

      id = R.id.iv_summary;
      // The lookup is generic, so a view with this id that is not a SimpleDraweeView fails here
      // with ClassCastException instead of breaking out.
      SimpleDraweeView ivSummary = ViewBindings.findChildViewById(rootView, id);
      if (ivSummary == null) {
        break missingId;
      }

      id = R.id.ll_trials;
      View llTrials = ViewBindings.findChildViewById(rootView, id);
      if (llTrials == null) {
        break missingId;
      }
      IncludeAfterClassTrialsBinding binding_llTrials =
          IncludeAfterClassTrialsBinding.bind(llTrials);

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws.
      return new ActivityAfterClassBinding((LinearLayout) rootView, back, ivCommunity, ivSummary,
          binding_llTrials, tvTitle);
    }
    // id here is the last value assigned, which is the id of the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
