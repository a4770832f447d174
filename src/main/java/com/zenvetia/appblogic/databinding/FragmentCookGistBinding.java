/*
 * Binds the LayoutIds.fragment_cook_gist layout, whose root is a NestedScrollView, to four typed
 * child views. Both inflate overloads end in bind, which looks up each child in turn and throws on
 * the first one it does not find.
 */
package com.zenvetia.appblogic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res2.LayoutIds;
import app.res2.ViewIds;

public final class FragmentCookGistBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final RecyclerView picLayout;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvMore;

  private FragmentCookGistBinding(@NonNull NestedScrollView rootView, @NonNull ImageView ivMore,
      @NonNull RecyclerView picLayout, @NonNull Space space, @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.picLayout = picLayout;
    this.space = space;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCookGistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCookGistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent only for layout params and kept detached. Attaching happens solely
    // through the addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.fragment_cook_gist, parent, false);;
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCookGistBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out with id still set to that view's id, so the error reports the
    // first absent view in lookup order: iv_more, pic_layout, space, tv_more.
    missingId: {
      id = ViewIds.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = ViewIds.pic_layout;
      RecyclerView picLayout = ViewBindings.findChildViewById(rootView, id);
      if (picLayout == null) {
        break missingId;
      }

      id = ViewIds.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = ViewIds.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a NestedScrollView.
      return new FragmentCookGistBinding((NestedScrollView) rootView, ivMore, picLayout, space,
          tvMore);
    }
    // Reached only through a break, so id names the missing view rather than the last one checked
    // successfully.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
