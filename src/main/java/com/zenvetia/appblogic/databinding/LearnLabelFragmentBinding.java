/*
 * Covers an inflated learn_label_fragment layout: a LinearLayout root holding an ADView, a
 * TextView and a RecyclerView, each required. Both inflate overloads end in bind, which looks the
 * three up in that order and throws a NullPointerException naming the first one missing.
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

import com.zenvetia.calligraphy.ui.bbs.advertise.ADView;
import com.zenvetia.dailystudy.R;

import app.res2.LayoutIds;

/**
 * Binding for learn_label_fragment.
 */
public final class LearnLabelFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ADView adView;

  @NonNull
  public final TextView classSelectText;

  @NonNull
  public final RecyclerView recyclerView;

  private LearnLabelFragmentBinding(@NonNull LinearLayout rootView, @NonNull ADView adView,
      @NonNull TextView classSelectText, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.adView = adView;
    this.classSelectText = classSelectText;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnLabelFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnLabelFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching gives the root layout params taken from parent.
    // attachToParent true then adds it and needs a non-null parent. The one-argument overload
    // passes null and false, so nothing is attached and no parent supplies layout params.
    View root = inflater.inflate(LayoutIds.learn_label_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnLabelFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ad_view;
      // findChildViewById is generic and the cast to ADView happens at this assignment. A view
      // with id ad_view that is not an ADView therefore fails with ClassCastException rather than
      // taking the missing-view path.
      ADView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.class_select_text;
      TextView classSelectText = ViewBindings.findChildViewById(rootView, id);
      if (classSelectText == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new LearnLabelFragmentBinding((LinearLayout) rootView, adView, classSelectText,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
