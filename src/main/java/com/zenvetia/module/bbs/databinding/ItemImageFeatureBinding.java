/*
 * Holds typed references to the AppCompatImageView and TextView of the item_image_feature layout.
 * inflate inflates without attaching, optionally adds the view to the parent and hands it to bind.
 * bind finds icon first, then title, and either returns a binding with all views set or throws
 * naming the first id it could not find.
 */
package com.zenvetia.module.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res2.LayoutIds;
import app.res2.ViewIds;

/**
 * View binding for item_image_feature: a LinearLayout root with icon, title.
 */
public final class ItemImageFeatureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView title;

  private ItemImageFeatureBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView icon,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; it must be non-null when attachToParent is
    // true, since addView is called on it.
    View root = inflater.inflate(LayoutIds.item_image_feature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageFeatureBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      // findChildViewById searches the root's descendants by id; a view of another type under this
      // id fails the assignment with ClassCastException.
      id = ViewIds.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // Example: if icon is found but title is not, id now holds ViewIds.title and the exception
      // names that resource.
      id = ViewIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws.
      return new ItemImageFeatureBinding((LinearLayout) rootView, icon, title);
    }
    // getResourceName gives the full package:type/entry name, so the message points at the layout
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
