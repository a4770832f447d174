/*
 * Binds quality_course_tab_item, a FrameLayout root holding one TextView, tabText. inflate
 * inflates the layout detached and adds it to the parent only when attachToParent is true. It then
 * passes the root to bind, which fails fast with the resource name if tab_text cannot be found.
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
 * Binding for quality_course_tab_item.
 */
public final class QualityCourseTabItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tabText;

  private QualityCourseTabItemBinding(@NonNull FrameLayout rootView, @NonNull TextView tabText) {
    this.rootView = rootView;
    this.tabText = tabText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QualityCourseTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QualityCourseTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only contributes layout params; attaching, when requested,
    // happens through addView.
    View root = inflater.inflate(LayoutIds.quality_course_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QualityCourseTabItemBinding bind(@NonNull View rootView) {
    int id;
    // With a single required view, the labeled block only routes a missing tab_text to the throw
    // below, which reports its resource name.
    missingId: {
      id = R.id.tab_text;
      TextView tabText = ViewBindings.findChildViewById(rootView, id);
      if (tabText == null) {
        break missingId;
      }

      // A root other than a FrameLayout fails this cast.
      return new QualityCourseTabItemBinding((FrameLayout) rootView, tabText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
