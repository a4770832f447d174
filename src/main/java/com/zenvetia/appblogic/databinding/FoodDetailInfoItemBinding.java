/*
 * Gives typed access to the food_detail_info_item layout: a ConstraintLayout root holding a line
 * view and three TextViews. inflate creates the layout and passes it to bind. bind locates each
 * child by id and either returns a fully populated instance or throws a NullPointerException
 * naming the first child it could not find.
 */
package com.zenvetia.appblogic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res2.LayoutIds;
import app.res2.ViewIds;

public final class FoodDetailInfoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so the lookup accepts whatever view type carries the line id.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView elementNameText;

  @NonNull
  public final TextView nrvText;

  private FoodDetailInfoItemBinding(@NonNull ConstraintLayout rootView, @NonNull View lineView,
      @NonNull TextView contentText, @NonNull TextView elementNameText,
      @NonNull TextView nrvText) {
    this.rootView = rootView;
    this.lineView = lineView;
    this.contentText = contentText;
    this.elementNameText = elementNameText;
    this.nrvText = nrvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoodDetailInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater so that parent only supplies layout params, and adds the view to
   * parent itself when attachToParent is true.
   */
  @NonNull
  public static FoodDetailInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.food_detail_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is line, tv_content, tv_element_aname, tv_nrv. id is assigned before each lookup
   * so that, after a break, it identifies the missing child. For example, if only tv_nrv is
   * absent, the first three lookups succeed and the message names tv_nrv. The ConstraintLayout
   * cast happens last, inside the constructor call.
   */
  @NonNull
  public static FoodDetailInfoItemBinding bind(@NonNull View rootView) {
    // Tracks the id of the child currently looked up, for the error message.
    int id;
    missingId: {
      id = ViewIds.line;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = ViewIds.tv_content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = ViewIds.tv_element_aname;
      TextView elementNameText = ViewBindings.findChildViewById(rootView, id);
      if (elementNameText == null) {
        break missingId;
      }

      id = ViewIds.tv_nrv;
      TextView nrvText = ViewBindings.findChildViewById(rootView, id);
      if (nrvText == null) {
        break missingId;
      }

      return new FoodDetailInfoItemBinding((ConstraintLayout) rootView, lineView, contentText,
          elementNameText, nrvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
