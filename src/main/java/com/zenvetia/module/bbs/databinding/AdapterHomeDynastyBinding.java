/*
 * Gives typed access to the views of the dynasty section item: a title row with tvTitle and
 * tvMore, a RecyclerView of paintings, and a check-all row. inflate creates the LinearLayout root
 * and hands it to bind. bind finds all six children by id and only then builds the immutable
 * holder; if a child is absent, no holder is made and a NullPointerException names the missing id.
 */
package com.zenvetia.module.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvetia.dailystudy.R;

import app.res2.LayoutIds;
import app.res2.ViewIds;

/**
 * View binding for adapter_home_dynasty: a LinearLayout root with layoutTitle, tvTitle, tvMore,
 * rvPaintings, layoutCheckAll, tvCheckAll.
 */
public final class AdapterHomeDynastyBinding implements ViewBinding {
  /**
   * The root is private and reached only through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final RecyclerView rvPaintings;

  @NonNull
  public final LinearLayout layoutCheckAll;

  @NonNull
  public final TextView tvCheckAll;

  /**
   * The constructor is private, so bind is the only way to get an instance, and it runs only after
   * every lookup has succeeded.
   */
  private AdapterHomeDynastyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutTitle, @NonNull TextView tvTitle, @NonNull TextView tvMore,
      @NonNull RecyclerView rvPaintings, @NonNull LinearLayout layoutCheckAll,
      @NonNull TextView tvCheckAll) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.tvTitle = tvTitle;
    this.tvMore = tvMore;
    this.rvPaintings = rvPaintings;
    this.layoutCheckAll = layoutCheckAll;
    this.tvCheckAll = tvCheckAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomeDynastyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeDynastyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it. Attaching here would make
    // inflate return the parent instead of the root, so attaching is done separately below.
    View root = inflater.inflate(LayoutIds.adapter_home_dynasty, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeDynastyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    // The labeled block lets any failed lookup skip the constructor while id still holds the id
    // that was not found.
    missingId: {
      id = ViewIds.layout_title;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.rv_paintings;
      RecyclerView rvPaintings = ViewBindings.findChildViewById(rootView, id);
      if (rvPaintings == null) {
        break missingId;
      }

      id = R.id.layout_check_all;
      LinearLayout layoutCheckAll = ViewBindings.findChildViewById(rootView, id);
      if (layoutCheckAll == null) {
        break missingId;
      }

      id = R.id.tv_check_all;
      TextView tvCheckAll = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckAll == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. Any other root type throws
      // ClassCastException.
      return new AdapterHomeDynastyBinding((LinearLayout) rootView, layoutTitle, tvTitle, tvMore,
          rvPaintings, layoutCheckAll, tvCheckAll);
    }
    // getResourceName turns the int id into its resource name for the message. For example, if
    // only the tv_check_all view is missing, that view's name is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
