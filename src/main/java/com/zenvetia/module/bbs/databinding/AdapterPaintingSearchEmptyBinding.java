/*
 * Wraps the inflated adapter_painting_search_empty layout. inflate builds the view tree, and bind
 * finds the assistant icon under the LinearLayout root and keeps both, failing at once if the icon
 * is absent.
 */
package com.zenvetia.module.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvetia.dailystudy.R;

import app.res2.LayoutIds;

/**
 * View binding for adapter_painting_search_empty: a LinearLayout root with assistantIcon.
 */
public final class AdapterPaintingSearchEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView assistantIcon;

  private AdapterPaintingSearchEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView assistantIcon) {
    this.rootView = rootView;
    this.assistantIcon = assistantIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPaintingSearchEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPaintingSearchEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attachToParent adds the view afterward, which needs a non-null parent.
    View root = inflater.inflate(LayoutIds.adapter_painting_search_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPaintingSearchEmptyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.assistant_icon;
      // Searches only below the root, not the root itself, and yields null when no child has the
      // id.
      ImageView assistantIcon = ViewBindings.findChildViewById(rootView, id);
      if (assistantIcon == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException unless the root is a LinearLayout.
      return new AdapterPaintingSearchEmptyBinding((LinearLayout) rootView, assistantIcon);
    }
    // Turns the numeric id into its resource name for the message, in the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
