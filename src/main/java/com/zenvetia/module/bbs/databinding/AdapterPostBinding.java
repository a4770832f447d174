/*
 * Builds a post row from three included sub-layouts. The constructor finds each include under the
 * LinearLayout root with require and hands it to that include's own bind, in the order user,
 * detail, bottom. Any failed lookup throws from the constructor, so no partly built instance is
 * returned.
 */
package com.zenvetia.module.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.zenvetia.dailystudy.R;

/**
 * Binding for adapter_post: a post row of PostAdapter, made of its author, body and action bar includes.
 */
public final class AdapterPostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludePostUserBinding includeUser;

  @NonNull
  public final IncludePostDetailBinding includeDetail;

  @NonNull
  public final IncludePostBottomBinding includeBottom;

  private AdapterPostBinding(@NonNull View root) {
    // Throws ClassCastException if the root is not a LinearLayout, before any include is looked
    // up.
    this.rootView = (LinearLayout) root;
    this.includeUser = IncludePostUserBinding.bind(require(root, R.id.include_user));
    this.includeDetail = IncludePostDetailBinding.bind(require(root, R.id.include_detail));
    this.includeBottom = IncludePostBottomBinding.bind(require(root, R.id.include_bottom));
  }

  /** The view of the id under root; a missing view names its id. */
  @SuppressWarnings("unchecked")
  private static <T extends View> T require(View root, int id) {
    // findViewById searches the whole subtree, and the root itself also counts as a match.
    View view = root.findViewById(id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
    // The cast is unchecked, so a view of the wrong type only fails where the caller uses it as T.
    return (T) view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attachToParent adds the view afterward, which needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPostBinding bind(@NonNull View rootView) {
    return new AdapterPostBinding(rootView);
  }
}
