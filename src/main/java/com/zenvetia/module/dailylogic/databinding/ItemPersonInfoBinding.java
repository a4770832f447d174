/*
 * Binds item_person_info: a LinearLayout root with two TextViews and an ImageView, held in final
 * fields. inflate obtains the root unattached, attaches it only when requested, and hands it to
 * bind. bind finds each child by id in a fixed order and throws with the resource name of the
 * first one not found.
 */
package com.zenvetia.module.dailylogic.databinding;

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
import app.res2.ViewIds;

/**
 * View binding for item_person_info: a LinearLayout root with tvTitle, tvValue, ivIsUpdate.
 */
public final class ItemPersonInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  /**
   * Declared as ImageView, so the view with id iv_is_update must be an ImageView or one of its
   * subclasses.
   */
  @NonNull
  public final ImageView ivIsUpdate;

  private ItemPersonInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle,
      @NonNull TextView tvValue, @NonNull ImageView ivIsUpdate) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
    this.ivIsUpdate = ivIsUpdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout parameters here; attaching happens in the next
    // step.
    View root = inflater.inflate(LayoutIds.item_person_info, parent, false);
    if (attachToParent) {
      // Calling this with attachToParent true and a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      // tv_title is taken from ViewIds while tv_value and iv_is_update come from R.id; a lookup
      // succeeds only if the int matches the id set on the inflated view.
      id = ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Example: if tv_title is found but tv_value is not, the exception names tv_value and
      // iv_is_update is never looked up.
      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.iv_is_update;
      ImageView ivIsUpdate = ViewBindings.findChildViewById(rootView, id);
      if (ivIsUpdate == null) {
        break missingId;
      }

      // Reached only when all three children are present.
      return new ItemPersonInfoBinding((LinearLayout) rootView, tvTitle, tvValue, ivIsUpdate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
