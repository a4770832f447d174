/*
 * Binds the activity_setting tree, a LinearLayout root holding a RecyclerView and a title
 * TextView, into typed fields. inflate builds the tree from LayoutIds.activity_setting and defers
 * to bind, which looks up both children and throws, naming the first one that is absent.
 */
package com.zenvetia.appblogic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvetia.dailystudy.R;

import app.res2.LayoutIds;

/**
 * Binding for activity_setting.
 */
public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleView;

  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters here; attaching is a separate addView
    // call that needs a non-null parent.
    View root = inflater.inflate(LayoutIds.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * recycler_view is checked first, so if both views are missing only recycler_view appears in the
   * exception message.
   */
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ActivitySettingBinding((LinearLayout) rootView, recyclerView, titleView);
    }
    // id still holds the identifier of the lookup that failed, and getResourceName converts it
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
