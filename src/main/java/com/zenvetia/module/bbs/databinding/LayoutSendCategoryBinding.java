/*
 * Gives typed access to layout_send_category: a LinearLayout root, a nested LinearLayout
 * categoryLayout, two TextViews categoryLabel and categoryName, and the ImageView categoryArrow.
 * The inflate overloads create the tree, attach it only on request, and hand the root to bind.
 * bind checks the four children in a fixed order and stops at the first absent one, so a binding
 * exists only when all four were found.
 */
package com.zenvetia.module.bbs.databinding;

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
 * View binding for layout_send_category: a LinearLayout root with categoryLayout,
 * categoryLabel, categoryName, categoryArrow.
 */
public final class LayoutSendCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout categoryLayout;

  @NonNull
  public final TextView categoryLabel;

  @NonNull
  public final TextView categoryName;

  @NonNull
  public final ImageView categoryArrow;

  private LayoutSendCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout categoryLayout, @NonNull TextView categoryLabel,
      @NonNull TextView categoryName, @NonNull ImageView categoryArrow) {
    this.rootView = rootView;
    this.categoryLayout = categoryLayout;
    this.categoryLabel = categoryLabel;
    this.categoryName = categoryName;
    this.categoryArrow = categoryArrow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSendCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSendCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but adding to it is left to the addView call, which runs
    // only when attachToParent is true and so needs a non-null parent in that case.
    View root = inflater.inflate(LayoutIds.layout_send_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSendCategoryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      // categoryLayout is itself a LinearLayout found under the root, so the root and this child
      // are distinct views of the same type; both are cast, and a wrong type in either fails with
      // ClassCastException.
      id = R.id.category_layout;
      LinearLayout categoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (categoryLayout == null) {
        break missingId;
      }

      id = R.id.category_label;
      TextView categoryLabel = ViewBindings.findChildViewById(rootView, id);
      if (categoryLabel == null) {
        break missingId;
      }

      id = R.id.category_name;
      TextView categoryName = ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      // Worked case: if layout, label and name are all found and the arrow is not, the three
      // earlier ids have been overwritten and id holds R.id.category_arrow, so the exception names
      // category_arrow.
      id = R.id.category_arrow;
      ImageView categoryArrow = ViewBindings.findChildViewById(rootView, id);
      if (categoryArrow == null) {
        break missingId;
      }

      return new LayoutSendCategoryBinding((LinearLayout) rootView, categoryLayout, categoryLabel,
          categoryName, categoryArrow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
