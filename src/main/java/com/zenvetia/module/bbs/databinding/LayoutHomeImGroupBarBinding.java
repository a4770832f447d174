/*
 * Gives typed access to the inflated layout_home_im_group_bar tree: a FrameLayout root and the
 * TextView imGroupEntry. The one-argument inflate passes a null parent to the three-argument form,
 * which inflates the layout and hands its root to bind. bind looks up the child by id and only
 * then calls the private constructor, so an instance never holds a missing view.
 */
package com.zenvetia.module.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvetia.dailystudy.R;

import app.res2.LayoutIds;

/**
 * View binding for layout_home_im_group_bar: a FrameLayout root with imGroupEntry.
 */
public final class LayoutHomeImGroupBarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView imGroupEntry;

  private LayoutHomeImGroupBarBinding(@NonNull FrameLayout rootView,
      @NonNull TextView imGroupEntry) {
    this.rootView = rootView;
    this.imGroupEntry = imGroupEntry;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeImGroupBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeImGroupBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from parent
    // without adding the view. Attaching happens separately below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(LayoutIds.layout_home_im_group_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeImGroupBarBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.im_group_entry;
      TextView imGroupEntry = ViewBindings.findChildViewById(rootView, id);
      if (imGroupEntry == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; any other root type throws
      // ClassCastException even after im_group_entry is found.
      return new LayoutHomeImGroupBarBinding((FrameLayout) rootView, imGroupEntry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
