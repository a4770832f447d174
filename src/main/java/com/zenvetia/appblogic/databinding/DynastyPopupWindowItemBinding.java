/*
 * Binds the dynasty_popup_window_item layout, whose root is a FrameLayout holding one required
 * TextView, tv_dynasty_name. inflate creates the tree and passes it to bind. bind either wraps the
 * root and that TextView or throws with the missing id's resource name.
 */
package com.zenvetia.appblogic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvetia.dailystudy.R;

import app.res2.LayoutIds;

/**
 * Binding for dynasty_popup_window_item.
 */
public final class DynastyPopupWindowItemBinding implements ViewBinding {
  /**
   * getRoot returns this field as a FrameLayout rather than a plain View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvDynastyName;

  private DynastyPopupWindowItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvDynastyName) {
    this.rootView = rootView;
    this.tvDynastyName = tvDynastyName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynastyPopupWindowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynastyPopupWindowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached. When attachToParent is true, parent must be non-null because addView is
    // called on it.
    View root = inflater.inflate(LayoutIds.dynasty_popup_window_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynastyPopupWindowItemBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break always means tv_dynasty_name was not found.
    missingId: {
      id = R.id.tv_dynasty_name;
      TextView tvDynastyName = ViewBindings.findChildViewById(rootView, id);
      if (tvDynastyName == null) {
        break missingId;
      }

      // The root must be a FrameLayout; a LinearLayout or other root throws ClassCastException
      // here.
      return new DynastyPopupWindowItemBinding((FrameLayout) rootView, tvDynastyName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
