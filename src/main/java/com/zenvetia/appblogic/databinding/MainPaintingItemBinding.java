/*
 * Gives typed access to the four child views of the main_painting_item layout, whose root must be
 * a LinearLayout. Both inflate methods build the view tree and pass it to bind. bind finds each
 * child by ID in a set order and throws on the first one missing, so a returned binding has no
 * null fields.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.dailystudy.R;

import app.res2.LayoutIds;

/**
 * Binding for main_painting_item.
 */
public final class MainPaintingItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView ivPainting;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvNameAuthor;

  @NonNull
  public final TextView tvSynopsis;

  private MainPaintingItemBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView ivPainting, @NonNull TextView tvMore,
      @NonNull TextView tvNameAuthor, @NonNull TextView tvSynopsis) {
    this.rootView = rootView;
    this.ivPainting = ivPainting;
    this.tvMore = tvMore;
    this.tvNameAuthor = tvNameAuthor;
    this.tvSynopsis = tvSynopsis;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainPaintingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent; the root is left detached and without layout params
    // taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainPaintingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, not by the inflater; a true flag needs a non-null
    // parent.
    View root = inflater.inflate(LayoutIds.main_painting_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainPaintingItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_painting;
      // findChildViewById searches below the root, not the root itself; a view with this ID but of
      // another type fails at this assignment with ClassCastException.
      SimpleDraweeView ivPainting = ViewBindings.findChildViewById(rootView, id);
      if (ivPainting == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_name_author;
      TextView tvNameAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvNameAuthor == null) {
        break missingId;
      }

      id = R.id.tv_synopsis;
      TextView tvSynopsis = ViewBindings.findChildViewById(rootView, id);
      if (tvSynopsis == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new MainPaintingItemBinding((LinearLayout) rootView, ivPainting, tvMore, tvNameAuthor,
          tvSynopsis);
    }
    // id still holds the ID of the lookup that failed, for example R.id.tv_more when only
    // iv_painting was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
