/*
 * Binds the dynasty_popup_window layout, a LinearLayout root containing a RecyclerView and a
 * second required child typed only as View. inflate creates the tree detached and passes it to
 * bind. bind resolves rv_dynasty and then view_outside, and throws with the resource name of
 * whichever is missing first.
 */
package com.zenvetia.appblogic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvetia.dailystudy.R;

import app.res2.LayoutIds;

/**
 * Binding for dynasty_popup_window.
 */
public final class DynastyPopupWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvDynasty;

  /**
   * Typed as View, so any view class carrying the view_outside id satisfies the lookup.
   */
  @NonNull
  public final View viewOutside;

  private DynastyPopupWindowBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvDynasty,
      @NonNull View viewOutside) {
    this.rootView = rootView;
    this.rvDynasty = rvDynasty;
    this.viewOutside = viewOutside;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynastyPopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynastyPopupWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached. If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(LayoutIds.dynasty_popup_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynastyPopupWindowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_dynasty;
      // A view with this id that is not a RecyclerView fails the implicit cast with
      // ClassCastException instead of reaching the missing-id path.
      RecyclerView rvDynasty = ViewBindings.findChildViewById(rootView, id);
      if (rvDynasty == null) {
        break missingId;
      }

      id = R.id.view_outside;
      View viewOutside = ViewBindings.findChildViewById(rootView, id);
      if (viewOutside == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout for this cast to succeed.
      return new DynastyPopupWindowBinding((LinearLayout) rootView, rvDynasty, viewOutside);
    }
    // id still names the failed lookup, so its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
