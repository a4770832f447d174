/*
 * Binds include_after_class_trials, a LinearLayout with a TextView and an AutoPollRecyclerView.
 * inflate builds the tree and bind resolves the two children in order, throwing a
 * NullPointerException that names the first id not found.
 */
package com.zenvetia.appblogic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvetia.dailystudy.R;
import com.zenvetia.dailystudy.learn.view.AutoPollRecyclerView;

import app.res2.LayoutIds;
import app.res2.ViewIds;

/**
 * Binding for include_after_class_trials.
 */
public final class IncludeAfterClassTrialsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final AutoPollRecyclerView viewTrials;

  private IncludeAfterClassTrialsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDuration, @NonNull AutoPollRecyclerView viewTrials) {
    this.rootView = rootView;
    this.tvDuration = tvDuration;
    this.viewTrials = viewTrials;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAfterClassTrialsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAfterClassTrialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned View as this layout's root, which the LinearLayout
    // cast in bind requires.
    View root = inflater.inflate(LayoutIds.include_after_class_trials, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAfterClassTrialsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tv_duration is read from ViewIds and view_trials from R.id; both must match ids inside
      // this tree.
      id = ViewIds.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.view_trials;
      // The variable type selects AutoPollRecyclerView; a view with this id of another class
      // throws ClassCastException here.
      AutoPollRecyclerView viewTrials = ViewBindings.findChildViewById(rootView, id);
      if (viewTrials == null) {
        break missingId;
      }

      return new IncludeAfterClassTrialsBinding((LinearLayout) rootView, tvDuration, viewTrials);
    }
    // If tv_duration is found but view_trials is not, id still holds view_trials and the message
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
