/*
 * Binds the dynasty_painting_item layout, a LinearLayout root holding two ImageViews and two
 * TextViews. Both inflate overloads route through bind. bind looks up iv_like, iv_painting,
 * tv_author_date and tv_opus_name in that order. If any is missing, it throws with that id's
 * resource name; otherwise it stores all four in final fields.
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

import com.zenvetia.dailystudy.R;

import app.res2.LayoutIds;

/**
 * Binding for dynasty_painting_item.
 */
public final class DynastyPaintingItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivPainting;

  @NonNull
  public final TextView tvAuthorDate;

  @NonNull
  public final TextView tvOpusName;

  private DynastyPaintingItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLike,
      @NonNull ImageView ivPainting, @NonNull TextView tvAuthorDate, @NonNull TextView tvOpusName) {
    this.rootView = rootView;
    this.ivLike = ivLike;
    this.ivPainting = ivPainting;
    this.tvAuthorDate = tvAuthorDate;
    this.tvOpusName = tvOpusName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynastyPaintingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params are not built from a container. Use the
    // three-argument overload when a parent is available.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynastyPaintingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but the inflater never attaches. With attachToParent
    // true, parent must be non-null for addView.
    View root = inflater.inflate(LayoutIds.dynasty_painting_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynastyPaintingItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so breaking out leaves id on the missing view. For example, a
    // layout without tv_author_date reports tv_author_date, and tv_opus_name is never checked.
    missingId: {
      id = R.id.iv_like;
      // A view with this id that is not an ImageView fails the implicit cast on assignment with
      // ClassCastException.
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_painting;
      ImageView ivPainting = ViewBindings.findChildViewById(rootView, id);
      if (ivPainting == null) {
        break missingId;
      }

      id = R.id.tv_author_date;
      TextView tvAuthorDate = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorDate == null) {
        break missingId;
      }

      id = R.id.tv_opus_name;
      TextView tvOpusName = ViewBindings.findChildViewById(rootView, id);
      if (tvOpusName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new DynastyPaintingItemBinding((LinearLayout) rootView, ivLike, ivPainting,
          tvAuthorDate, tvOpusName);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
