/*
 * Ties the quality_course_fragment layout to typed fields. inflate builds the view tree from
 * LayoutIds.quality_course_fragment and hands its root to bind. bind looks up the tab label and
 * the ViewPager by id and fails at once if either is absent. Callers then use getRoot as the view
 * and read the two public fields.
 */
package com.zenvetia.appblogic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zenvetia.dailystudy.R;

import app.res2.LayoutIds;

/**
 * Binding for quality_course_fragment.
 */
public final class QualityCourseFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final ViewPager vpSku;

  private QualityCourseFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSelect,
      @NonNull ViewPager vpSku) {
    this.rootView = rootView;
    this.tvSelect = tvSelect;
    this.vpSku = vpSku;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QualityCourseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QualityCourseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached (false) even when a parent is given, so the parent only
    // supplies layout params. Attaching is left to addView, so bind always receives the layout's
    // own root.
    View root = inflater.inflate(LayoutIds.quality_course_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QualityCourseFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried, so a break out of this block makes the exception name the first
    // missing view; with both views absent, it reports tv_select.
    missingId: {
      id = R.id.tv_select;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.vp_sku;
      ViewPager vpSku = ViewBindings.findChildViewById(rootView, id);
      if (vpSku == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root fails this cast with a ClassCastException.
      return new QualityCourseFragmentBinding((LinearLayout) rootView, tvSelect, vpSku);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
